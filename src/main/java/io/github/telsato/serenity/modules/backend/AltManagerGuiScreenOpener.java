package io.github.telsato.serenity.modules.backend;

import io.github.telsato.serenity.accountmanager.gui.GuiAltManager;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.game.RunTickEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.bxq;

public class AltManagerGuiScreenOpener extends Module
{

    public AltManagerGuiScreenOpener()
    {
        super("Alt Manager Gui Screen Opener", Keyboard.KEY_NONE, ModuleCategory.BACKEND);
        
        listeners.add(new Listener<RunTickEvent>() {
            public void call(RunTickEvent event)
            {
                // Open the alt manager when both shift keys are held on this screen
                if(mc.m instanceof bxq && Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) &&
                   Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
                    mc.a(new GuiAltManager());
            }
        });
        
        setHidden(true);
        setState(true);
    }

}
