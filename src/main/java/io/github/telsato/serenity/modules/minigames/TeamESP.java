package io.github.telsato.serenity.modules.minigames;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.serenity.util.RenderUtilities;
import io.github.telsato.synapse.Listener;

import java.awt.Color;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.brt;

public class TeamESP extends Module {

	public TeamESP() {
		super("Team ESP", Keyboard.KEY_NONE, ModuleCategory.MINIGAMES);
		setHidden(true);

		listeners.add(new Listener<Render3DEvent>() {
			@Override
			public void call(Render3DEvent event) {
				GL11.glPushMatrix();
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_LINE_SMOOTH);
				GL11.glDepthMask(false);
				GL11.glLineWidth(1);
				GL11.glColor4d(1, 1, 1, 0.5D);

				mc.f.j.stream().filter(player -> player != mc.h).forEach(player -> {
					boolean formattingChar = false;
					for (char character : player.e_().d().toCharArray()) {
						if (formattingChar) {
							Color color = new Color(mc.k.b(character));
							GL11.glColor4d(color.getRed() / 255D, color.getGreen() / 255D, color.getBlue() / 255D, 0.5D);
							break;
						} else if (character == '§') {
							formattingChar = true;
						}
					}

					double posX = player.P + (player.s - player.P) * event.renderPartialTicks - mc.ae().h;
					double posY = player.Q + (player.t - player.Q) * event.renderPartialTicks - mc.ae().i;
					double posZ = player.R + (player.u - player.R) * event.renderPartialTicks - mc.ae().j;

					brt aligned = new brt(posX - 0.35D, posY + 0.1D, posZ - 0.35D, posX + 0.35D, posY + 1.82D + 0.25D, posZ + 0.35D);
					RenderUtilities.drawOutlinedBoundingBox(aligned);
					GL11.glColor4d(1, 1, 1, 0.5D);
				});

				GL11.glDepthMask(true);
				GL11.glDisable(GL11.GL_LINE_SMOOTH);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glPopMatrix();
			}
		});
	}

}
