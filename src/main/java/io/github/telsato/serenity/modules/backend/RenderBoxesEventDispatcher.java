package io.github.telsato.serenity.modules.backend;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.serenity.event.render.RenderBoxesEvent;
import io.github.telsato.serenity.util.BoxUtils;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class RenderBoxesEventDispatcher extends Module
{

    public RenderBoxesEventDispatcher()
    {
        super("Render Boxes Event Dispatcher", Keyboard.KEY_NONE, ModuleCategory.BACKEND);
        
        listeners.add(new Listener<Render3DEvent>() {
            public void call(Render3DEvent event)
            {
                double xPos = mc.ae().h;
                double yPos = mc.ae().i;
                double zPos = mc.ae().j;

                RenderBoxesEvent boxesEvent = new RenderBoxesEvent(-xPos, -yPos, -zPos, event.renderPartialTicks);
                
                BoxUtils.preRender();
                
                GL11.glTranslated(-xPos, -yPos, -zPos);
                
                EventManager.post(boxesEvent);
                
                BoxUtils.postRender();
            }
        });
        
        setState(true);
        setHidden(true);
        setTogglable(false);
    }

}
