package io.github.telsato.serenity.modules;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.synapse.EventBus;
import io.github.telsato.synapse.Listener;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.ahd;
import unnamed.id;

/** What the module tests share: chat toggles, state the stand-in has no setter for, LWJGL's mouse and keyboard, frames. */
public final class ModuleTesting {

    private ModuleTesting() {
    }

    /** Types the module's command and checks that it answered it is on. */
    public static void enable(String command) {
        TestGame.chat(command);
        assertTrue(TestGame.output().contains("is now enabled."));
    }

    public static <T extends Module> T module(Class<T> type) {
        return Serenity.getInstance().getModuleManager().getModule(type);
    }

    public static ahd player(String name) {
        return TestGame.mc.f.j.stream().filter(p -> p.d_().equals(name)).findFirst().get();
    }

    public static <T extends id> T last(Class<T> type) {
        List<T> sent = TestGame.sent(type);
        return sent.get(sent.size() - 1);
    }

    /** Sets a field by name (declared in the class or a superclass), for state the game sets itself. */
    public static void set(Object target, String name, Object value) {
        for (Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target instanceof Class ? null : target, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Holds just the given buttons down in LWJGL's mouse state, as if the display's mouse were created. */
    public static void mouse(int... buttonsDown) {
        ByteBuffer buttons = ByteBuffer.allocate(16);
        Arrays.stream(buttonsDown).forEach(button -> buttons.put(button, (byte) 1));
        set(Mouse.class, "buttonCount", 16);
        set(Mouse.class, "buttons", buttons);
        set(Mouse.class, "created", true);
    }

    /** Holds just the given keys down in LWJGL's keyboard state; with none, it is back as it is here: not created. */
    public static void keyboard(int... keysDown) {
        try {
            Field buffer = Keyboard.class.getDeclaredField("keyDownBuffer");
            buffer.setAccessible(true);
            ByteBuffer keys = (ByteBuffer) buffer.get(null);
            for (int key = 0; key < keys.capacity(); key++) {
                keys.put(key, (byte) 0);
            }
            Arrays.stream(keysDown).forEach(key -> keys.put(key, (byte) 1));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        set(Keyboard.class, "created", keysDown.length > 0);
    }

    /** Puts LWJGL's mouse back as it is here: not created. */
    public static void unplugMouse() {
        set(Mouse.class, "created", false);
    }

    /**
     * Posts a frame's event to the listeners of one enabled module only: in a frame the key poll and the box
     * renderer, which need a display, come first.
     */
    @SuppressWarnings("unchecked")
    public static void draw(Module module, Object event) {
        assertTrue(module.isEnabled());
        EventBus bus = new EventBus();
        try {
            Field listeners = Module.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<Listener<?>>) listeners.get(module)).forEach(bus::register);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        bus.post(event);
    }

    /** The module's frame listener runs up to its first GL call, which fails here without a GL context. */
    public static void assertReachesGl(Module module, Object event) {
        try {
            draw(module, event);
            fail("drew nothing");
        } catch (LinkageError e) {
            assertTrue(Arrays.stream(e.getStackTrace())
                    .anyMatch(frame -> frame.getClassName().startsWith(module.getClass().getName())));
        }
    }
}
