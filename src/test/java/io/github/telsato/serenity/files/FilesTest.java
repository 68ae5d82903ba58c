package io.github.telsato.serenity.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.modules.combat.AutoClicker;
import io.github.telsato.serenity.modules.movement.Flight;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class FilesTest {

    private static JsonObject json(String name) throws IOException {
        return JsonParser.parseString(FileUtils.readFileToString(new File(TestGame.serenityFolder(), name),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Object value(Class<? extends Module> type, String name) {
        return Serenity.getInstance().getModuleManager().getModule(type).getValues().stream()
                .filter(value -> value.getName().equals(name)).findFirst().get().getValue();
    }

    @Test
    public void reloadSavesBindingsFriendsAndModulesAndTheNewClientLoadsThem() throws IOException {
        TestGame.boot();
        TestGame.chat(".bind J flight");
        TestGame.chat(".friend add Alice");
        TestGame.chat(".friend add Bob Robert");
        TestGame.chat(".flight speed 2");
        TestGame.chat(".autoclicker base_delay 50");
        TestGame.chat(".toggle Flight");
        TestGame.chat(".reload");

        JsonObject bindings = json("bindings.json");
        assertEquals("flight", bindings.get("J").getAsString());
        assertEquals("gui", bindings.get("RSHIFT").getAsString());
        assertEquals(JsonParser.parseString("{\"Alice\": \"Alice\", \"Bob\": \"Robert\"}"), json("friends.json"));
        JsonObject flight = json("modules/flight.json");
        assertTrue(flight.get("enabled").getAsBoolean());
        assertEquals(JsonParser.parseString("{\"speed\": 2.0, \"keep_flight\": true}"), flight.get("values"));

        Serenity client = Serenity.getInstance();
        assertTrue(client.getFriendManager().friendsContain("Alice"));
        assertEquals("Robert", client.getFriendManager().applyProtection("Bob"));
        assertEquals("flight", client.getKeybindManager().getBind(Keyboard.KEY_J));
        assertEquals(2.0, value(Flight.class, "speed"));
        assertEquals(50, value(AutoClicker.class, "base_delay"));
        TestGame.output();
        TestGame.chat(".flight");
        assertEquals("[chat] Flight is now disabled.\n", TestGame.output());
    }

    @Test
    public void anEmptyFriendsFileStartsTheClientWithNoFriends() throws IOException {
        TestGame.boot();
        FileUtils.write(new File(TestGame.serenityFolder(), "friends.json"), "", StandardCharsets.UTF_8);
        assertFalse(new Serenity().getFriendManager().friendsContain("Alice"));
    }
}
