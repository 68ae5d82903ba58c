package io.github.telsato.serenity.commands;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class Wikipedia extends Command {

    private JsonParser parser = new JsonParser();

    public Wikipedia() {
        branches.add(new CommandBranch(data -> {
            try {
                URL url = new URL(String.format("https://en.wikipedia.org/w/api.php?format=json&action=query&prop=extracts&exlimit=max&explaintext&exintro&titles=%s",
                        URLEncoder.encode(data.getArgumentValue("article", String.class), "UTF-8").replace("+", "%20")));
                try(Scanner s = new Scanner(url.openConnection().getInputStream())) {
                    JsonObject jsonObject = parser.parse(s.useDelimiter("\\A").next()).getAsJsonObject();
                    JsonElement pages = jsonObject.get("query").getAsJsonObject().get("pages");
                    for (Map.Entry<String, JsonElement> entry : pages.getAsJsonObject().entrySet()) {
                        out(entry.getValue().getAsJsonObject().get("extract").getAsString().split("\\.")[0] + ".");
                    }
                } catch (IOException e) {
                    out(e.getMessage());
                }
            } catch (MalformedURLException | UnsupportedEncodingException e) {
                out(e.getMessage());
            }
        }, new StringArgument("article")));
    }
}
