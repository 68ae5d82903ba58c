package io.github.telsato.serenity.api.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.DecimalArgument;
import io.github.telsato.serenity.api.command.structure.argument.IntegerArgument;
import io.github.telsato.serenity.api.command.structure.argument.KeyArgument;
import io.github.telsato.serenity.api.command.structure.argument.ModuleArgument;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;
import io.github.telsato.serenity.plugins.notebot.module.NoteBot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.lu;

public class CommandTest {

    private final List<String> ran = new ArrayList<>();

    @Before
    public void boot() {
        TestGame.boot();
    }

    private String answer(String line) {
        ran.clear();
        TestGame.chat(line);
        return TestGame.output();
    }

    @Test
    public void branchesMatchByIdentifierAndExactCountAndABadArgumentStops() {
        Serenity.getInstance().getCommandManager().registerCommand(new Command("probe") {
            {
                branches.add(new CommandBranch("set", data -> ran.add("n " + data.getArgumentValue("n", Integer.class)),
                        new IntegerArgument("n")));
                branches.add(new CommandBranch("set", data -> ran.add("name " + data.getArgumentValue("name", String.class)),
                        new StringArgument("name")));
                branches.add(new CommandBranch("go", data -> ran.add("go")));
            }
        });
        String syntax = "[chat] Syntax:\n.probe set <n>\n.probe set <name>\n.probe go\n";

        assertEquals("", answer(".PROBE Set 4"));
        assertEquals("[n 4, name 4]", ran.toString());
        assertEquals(syntax, answer(".probe set x"));
        assertEquals("[]", ran.toString());
        assertEquals("", answer(".probe   go "));
        assertEquals("[go]", ran.toString());
        assertEquals(syntax, answer(".probe go now"));
        assertEquals(syntax, answer(".probe"));
        assertEquals("[]", ran.toString());
    }

    @Test
    public void onlyPrefixedChatReachesTheCommands() {
        assertEquals("[chat] Unknown command. Try .help\n", answer(".nosuchcommand"));
        assertEquals("", answer("."));
        TestGame.chat("..hello");
        assertEquals("[C01PacketChatMessage{message=.hello}]", TestGame.sent(lu.class).toString());
    }

    @Test
    public void argumentsParseTheirTextOrGiveNothing() {
        IntegerArgument integer = new IntegerArgument("n");
        assertEquals(Integer.valueOf(-3), integer.getTokenFromString("-3"));
        assertNull(integer.getTokenFromString("2.5"));
        DecimalArgument decimal = new DecimalArgument("d");
        assertEquals(Double.valueOf(-2.5), decimal.getTokenFromString("-2.5"));
        assertNull(decimal.getTokenFromString("two"));
        KeyArgument key = new KeyArgument("k");
        assertEquals(Integer.valueOf(Keyboard.KEY_RSHIFT), key.getTokenFromString("rShift"));
        assertEquals(Integer.valueOf(Keyboard.KEY_NONE), key.getTokenFromString("nosuchkey"));
        ModuleArgument module = new ModuleArgument("m");
        assertSame(Serenity.getInstance().getModuleManager().getModule(NoteBot.class), module.getTokenFromString("NOTEBOT"));
        assertNull(module.getTokenFromString("note"));
    }
}
