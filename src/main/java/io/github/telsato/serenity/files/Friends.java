package io.github.telsato.serenity.files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.file.ClientFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Persists friends to friends.json as name to protection; a friend without a protection is stored
 * mapped to its own name.
 */
public class Friends implements ClientFile {
    //Declaring the gson object used for serialisation
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();
    //Declaring the file, friends.json
    private File file = new File(Serenity.getInstance().getClientFileManager().getDirectory(), "friends.json");

    @Override
    public void save() throws IOException {
        //Declaring the map object
        Map<String, String> friends = new HashMap<String, String>();

        //Creating a new stream of all friends
        new HashSet<>(Serenity.getInstance().getFriendManager().getAllFriends()).stream().forEach(friend -> { //For each friend
            String protection = Serenity.getInstance().getFriendManager().getNameProtections().get(friend); //Assign the friend's protection
            if (protection == null) {
                protection = friend; //If there is no protection, assign it the friend's name as it's protection
            }
            friends.put(friend, protection); //Posting each friend to the friends map
        });
        BufferedWriter writer = new BufferedWriter(new FileWriter(this.file));
        writer.write(this.gson.toJson(friends));
        writer.close();
    }

    @Override
    public void load() throws IOException {
        if (this.file.exists()) {
            // Read and parse errors here reach the caller. Loading only adds to the friends
            // already known and removes none.
            String text = new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
            //Declaring the type of token
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> friends = this.gson.fromJson(text, type);
            // An empty file holds no map, and there are no friends to add
            if (friends == null) {
                return;
            }

            //Filtering the entry stream
            friends.entrySet().stream().filter(entry -> entry.getKey().equals(entry.getValue())).forEach(entry -> {
                Serenity.getInstance().getFriendManager().addFriend(entry.getKey()); //Asserting the entry as a friend
            });

            //Filtering the entry stream
            friends.entrySet().stream().filter(entry -> !entry.getKey().equals(entry.getValue())).forEach(entry -> {
                Serenity.getInstance().getFriendManager().addFriend(entry.getKey()); //Asserting the entry as a friend
                Serenity.getInstance().getFriendManager().addProtection(entry.getKey(), entry.getValue());
            });
        }
    }
}
