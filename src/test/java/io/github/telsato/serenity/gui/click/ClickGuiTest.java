package io.github.telsato.serenity.gui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.EnumValue;
import io.github.telsato.serenity.api.value.IntegerValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.api.value.StringValue;
import io.github.telsato.serenity.event.serenity.ValueChangedEvent;
import io.github.telsato.serenity.gui.click.modconfig.ModulePanel;
import io.github.telsato.serenity.modules.movement.Speed;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class ClickGuiTest {

    private enum Shape { ROUND, SQUARE, FLAT }

    private List<Panel> panels;

    @Before
    public void boot() {
        TestGame.boot();
        TestGame.chat(".gui");
        panels = Serenity.getInstance().getGuiManager().getPanels();
    }

    @Test
    public void guiShowsCategoryPanelsWhoseClicksToggleModulesAndSetValues() throws Exception {
        assertTrue(TestGame.mc.m instanceof GuiSerenity);
        List<String> titles = panels.stream().map(panel -> (String) get(panel, "title")).collect(Collectors.toList());
        assertEquals(Arrays.asList("Combat", "Exploits", "Gui", "Minigames", "Miscellaneous", "Movement", "Player",
                "Render", "World"), titles);
        int shown = 0;
        for (Panel panel : panels) {
            List<String> names = new ArrayList<>();
            for (Item item : panel.getItems()) {
                Module module = module(item);
                assertEquals(get(panel, "title"), module.getCategory().getName());
                names.add(module.getName());
            }
            List<String> sorted = new ArrayList<>(names);
            sorted.sort(String.CASE_INSENSITIVE_ORDER);
            assertEquals(sorted, names);
            shown += names.size();
        }
        assertEquals(Serenity.getInstance().getModuleManager().getModules().stream()
                .filter(module -> module.getCategory() != ModuleCategory.BACKEND).count(), shown);

        Panel movement = panels.get(titles.indexOf("Movement"));
        click((int) get(movement, "x") + 5, (int) get(movement, "y") + 5, 0);
        assertSame(movement, panels.get(0));
        Item speedItem = movement.getItems().stream().filter(item -> module(item) instanceof Speed).findFirst().get();
        Module speed = module(speedItem);
        click(speedItem, 0);
        assertTrue(speed.isEnabled());
        click(speedItem, 1);
        click(speedItem, 1);
        List<Panel> opened = panels.stream().filter(panel -> panel instanceof ModulePanel).collect(Collectors.toList());
        assertEquals(1, opened.size());
        assertEquals("Speed", get(opened.get(0), "title"));

        List<String> changed = new ArrayList<>();
        EventManager.register(new Listener<ValueChangedEvent>() {
            @Override
            public void call(ValueChangedEvent event) {
                changed.add(event.getValue().getName() + "=" + event.getValue().getValue());
            }
        });
        for (Item item : opened.get(0).getItems()) {
            click(item, 0);
        }
        assertEquals("[timer=false, mode=yport]", changed.toString());
        assertTrue(speed.isEnabled());
    }

    @Test
    public void valueItemsStepWrapAndClamp() throws Exception {
        NumberValue number = new NumberValue("number", 1.0D);
        IntegerValue integer = new IntegerValue("integer", 2, 0, 2);
        EnumValue<Shape> shape = new EnumValue<>("shape", Shape.ROUND);
        StringValue option = new StringValue("option", "a", "b", "c");
        Module module = new Module("Gui Test", 0, ModuleCategory.MISCELLANEOUS) {
            {
                registerValue(number, integer, shape, option);
            }
        };
        ModulePanel panel = new ModulePanel(module, 300, 20);
        panels.add(0, panel);
        List<Item> items = panel.getItems();

        click(items.get(0), 0);
        click(items.get(0), 1);
        click(items.get(0), 1);
        assertEquals(0.9D, number.getValue(), 0.0D);

        click(items.get(1), 0);
        assertEquals(2, (int) integer.getValue());
        click(items.get(1), 1);
        assertEquals(1, (int) integer.getValue());
        click(items.get(2), 1);
        assertEquals(Shape.FLAT, shape.getValue());
        click(items.get(2), 0);
        assertEquals(Shape.ROUND, shape.getValue());
        click(items.get(3), 1);
        assertEquals("c", option.getValue());

        click(301, 21, 0);
        assertFalse(panels.contains(panel));
    }

    private static void click(Item item, int button) throws Exception {
        click(item.getX() + 1, item.getY() + 1, button);
    }

    /** A press and release at one point, as the screen gets them. */
    private static void click(int x, int y, int button) throws Exception {
        GuiSerenity screen = (GuiSerenity) TestGame.mc.m;
        screen.a(x, y, button);
        screen.b(x, y, button);
    }

    private static Module module(Item item) {
        return (Module) get(item, "module");
    }

    private static Object get(Object object, String name) {
        try {
            Field field = (object instanceof Item ? ModuleItem.class : Panel.class).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
