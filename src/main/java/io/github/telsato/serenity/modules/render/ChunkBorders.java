/*
 * On every 3D render, draws a white square outline around the 16-by-16 block column that holds
 * mc.h.s and mc.h.u. The square is drawn at height floor(mc.ae().i) and over other geometry. GL
 * state is changed only for this draw and then restored.
 */
package io.github.telsato.serenity.modules.render;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.synapse.Listener;

import static org.lwjgl.opengl.GL11.*;

import org.lwjgl.input.Keyboard;

public class ChunkBorders extends  Module {
    public ChunkBorders() {
        super("Chunk Borders", Keyboard.KEY_NONE, ModuleCategory.RENDER);
        this.setHidden(true);
        listeners.add(new Listener<Render3DEvent>() {
            @Override
            public void call(Render3DEvent event) {
                // Floors before the int cast so negative coordinates round down rather than toward
                // zero: s = -5 gives -5/16 = -0.3125, which floors to -1, giving -16. A plain cast
                // would give 0.
                int chunkX = (int) Math.floor(mc.h.s / 16) * 16;
                int chunkZ = (int) Math.floor(mc.h.u / 16) * 16;
                glPushMatrix();
                // Shifts the origin by minus mc.ae()'s h, i and j, so the world coordinates passed
                // to glVertex3d below are drawn relative to that point.
                glTranslated(-mc.ae().h, -mc.ae().i, -mc.ae().j);
                glDisable(GL_TEXTURE_2D);
                glDisable(GL_LIGHTING);
                glEnable(GL_BLEND);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                // With depth testing off, the outline stays visible even behind blocks; it is
                // turned back on after glEnd.
                glDisable(GL_DEPTH_TEST);
                glEnable(GL_LINE_SMOOTH);
                glLineWidth(1f);
                glColor3f(1f, 1f, 1f);
                glBegin(GL_LINE_STRIP);
                // Five vertices in a line strip; the fifth repeats the first to close the square.
                glVertex3d(chunkX, Math.floor(mc.ae().i), chunkZ);
                glVertex3d(chunkX + 16, Math.floor(mc.ae().i), chunkZ);
                glVertex3d(chunkX + 16, Math.floor(mc.ae().i), chunkZ + 16);
                glVertex3d(chunkX, Math.floor(mc.ae().i), chunkZ + 16);
                glVertex3d(chunkX, Math.floor(mc.ae().i), chunkZ);
                glEnd();
                // These restore steps undo the setup above; glPopMatrix then drops the
                // translation.
                glDisable(GL_LINE_SMOOTH);
                glEnable(GL_DEPTH_TEST);
                glEnable(GL_LIGHTING);
                glDisable(GL_BLEND);
                glEnable(GL_TEXTURE_2D);
                glPopMatrix();
            }
        });
    }

}
