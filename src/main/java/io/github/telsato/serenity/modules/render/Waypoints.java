/*
 * Keeps a list of named block positions that is loaded from waypoints.json once, when the module
 * is built, and written back whole after each successful add or delete. The add branch reads the
 * player's block position from mc.h.c() and first removes any waypoint with the same name,
 * ignoring case, so names stay unique. The render listener walks the same list each frame, so
 * changes show at once.
 */
package io.github.telsato.serenity.modules.render;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.render.RenderBoxesEvent;
import io.github.telsato.serenity.files.JSONConfiguration;
import io.github.telsato.serenity.util.BoxUtils;
import io.github.telsato.serenity.util.Waypoint;
import io.github.telsato.synapse.Listener;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.brt;
import unnamed.dt;

/**
 * Named block positions, kept in waypoints.json, added with ".waypoints add <name>" at the
 * player's block and removed with ".waypoints del <name>". While on, each is drawn as a box.
 */
public class Waypoints extends Module {

    private final JSONConfiguration file = new JSONConfiguration("waypoints.json");
    /**
     * The in-memory copy shared by both command branches, the render listener and getWaypoints;
     * the file is only read at construction.
     */
    private final List<Waypoint> waypoints = new ArrayList<>();

    public Waypoints() {
        super("Waypoints", Keyboard.KEY_NONE, ModuleCategory.RENDER);

        // A null result leaves the list empty instead of failing.
        Waypoint[] saved = file.load(Waypoint[].class);
        if (saved != null) {
            waypoints.addAll(Arrays.asList(saved));
        }

        command.getBranches().add(new CommandBranch("add", data -> {
            String name = data.getArgumentValue("name", String.class);
            dt position = mc.h.c();
            // Adding a name again moves that waypoint
            waypoints.removeIf(waypoint -> waypoint.name.equalsIgnoreCase(name));
            // The colour is taken from getColour() at the moment of adding and stored with the
            // waypoint.
            waypoints.add(new Waypoint(name, getColour(), position.n(), position.o(), position.p()));
            file.save(waypoints);
            Serenity.getInstance().addChatMessage("Waypoint \"%s\" added at %d %d %d.", name, position.n(), position.o(), position.p());
        }, new StringArgument("name")));

        command.getBranches().add(new CommandBranch("del", data -> {
            String name = data.getArgumentValue("name", String.class);
            // Removes every waypoint whose name matches ignoring case; the file is rewritten only
            // when something was removed.
            if (waypoints.removeIf(waypoint -> waypoint.name.equalsIgnoreCase(name))) {
                file.save(waypoints);
                Serenity.getInstance().addChatMessage("Waypoint \"%s\" removed.", name);
            } else {
                Serenity.getInstance().addChatMessage("No waypoint named \"%s\".", name);
            }
        }, new StringArgument("name")));

        // RenderBoxesEventDispatcher has already set up BoxUtils and moved to world coordinates
        listeners.add(new Listener<RenderBoxesEvent>() {
            @Override
            public void call(RenderBoxesEvent event) {
                for (Waypoint waypoint : waypoints) {
                    // Color(int) reads the low 24 bits as RGB with full alpha, and each channel is
                    // divided by 255 into 0..1, so red 255 becomes 1.0.
                    Color color = new Color(waypoint.color);
                    // The box spans one block from its lowest corner, so a waypoint at 10, 64, -3
                    // runs to 11, 65, -2.
                    BoxUtils.renderBoundingBox(new brt(waypoint.posX, waypoint.posY, waypoint.posZ,
                                    waypoint.posX + 1, waypoint.posY + 1, waypoint.posZ + 1),
                            color.getRed() / 255.0, color.getGreen() / 255.0, color.getBlue() / 255.0,
                            BoxUtils.OPACITY_OUTLINE, BoxUtils.OPACITY_FILL);
                }
            }
        });
    }

    public List<Waypoint> getWaypoints() {
        // The live list, not a copy: changes made through it are drawn but reach waypoints.json
        // only when the next add or del saves.
        return waypoints;
    }

}
