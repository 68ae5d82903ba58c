package io.github.telsato.serenity.modules.backend;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.StringValue;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.serenity.modules.combat.BowAimbot;
import io.github.telsato.serenity.util.RenderUtilities;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.ahd;
import unnamed.brt;
import unnamed.wv;

public class Predictor extends Module
{
	private StringValue mode;
	
    public Predictor()
    {
        super("Predictor", Keyboard.KEY_NONE, ModuleCategory.BACKEND);
        
        mode = new StringValue("mode", "ping", "bow");
        
        setHidden(true);
        
        registerValue(mode);

        listeners.add(new Listener<Render3DEvent>() {
            public void call(Render3DEvent _event)
            {            	
            	// Render
            	GL11.glPushMatrix();
            	
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glDepthMask(false);
                
                GL11.glLineWidth(1f);
            	
                GL11.glTranslated(-mc.ae().h, -mc.ae().i,
                        -mc.ae().j);
                
                GL11.glColor4d(1, 1, 1, 0.5);

                for (ahd ent : mc.f.j)
                {
                	if (ent == mc.h) continue;
                	
                	// Ticks ahead derived from the player's ping (50 ms per tick)
                	int futureTicks = (int)Math.ceil(mc.t().a(mc.h.aJ()).c() / 50.0) + 1;
                	
                	if(mode.getString().equals("bow"))
                	{
                		futureTicks = Serenity.getInstance().getModuleManager().getModule(
                        		BowAimbot.class).getFutureTicks(ent, 1.0, 3);
                	}
                	
	                wv pred = Serenity.getInstance().getPredictionEngine().predictPlayerLocation(ent, futureTicks);
	                boolean visiblePred = mc.h.t(pred);
	                
	                if(visiblePred)
                		GL11.glColor4d(0.7, 0.7, 1, 0.5);
	                else
                		GL11.glColor4d(1, 1, 1, 0.5);
	                
	                RenderUtilities.drawBoundingBox(new brt(pred.s - 0.25, pred.t, pred.u - 0.25,
	                		pred.s + 0.25, pred.t + 0.125, pred.u + 0.25));
                }
                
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
