package io.github.telsato.serenity.modules.backend;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;
import io.github.telsato.serenity.event.internal.ProfilerEvent;
import io.github.telsato.serenity.event.render.PostRenderTranslucentEvent;
import io.github.telsato.serenity.event.render.Render3DBobbingEvent;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.serenity.util.GroovyUtilities;
import io.github.telsato.serenity.util.IMinecraft;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.bsu;

public class RenderEventDispatcher extends Module
{

    public RenderEventDispatcher()
    {
        super("Render Event Dispatcher", Keyboard.KEY_NONE, ModuleCategory.BACKEND);

        listeners.add(new Listener<ProfilerEvent>() {
            public void call(ProfilerEvent event)
            {
                if (event.getSection().equals("hand"))
                {
                    float partialTicks = ((IMinecraft)bsu.z()).getTimer().c;

                    EventManager.post(new PostRenderTranslucentEvent());

                    GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
                    EventManager.post(new Render3DEvent(partialTicks));
                    GL11.glPopAttrib();
                    
                    // Set up the camera again without view bobbing
                    boolean shouldBob = mc.t.d;
                    mc.t.d = false;
                    
                    GroovyUtilities.callMethod(mc.o,
                    		MCObfuscationTable.Methods.setupCameraTransform.getMethodObf().getRuntimeName(),
                            partialTicks, 0);
                    
                    GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
                    EventManager.post(new Render3DBobbingEvent(partialTicks));
                    GL11.glPopAttrib();
                    
                    mc.t.d = shouldBob;
                }
            }
        });

        setHidden(true);
        setState(true);
        setTogglable(false);
    }

}
