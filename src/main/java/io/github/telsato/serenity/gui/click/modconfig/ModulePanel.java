package io.github.telsato.serenity.gui.click.modconfig;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.api.value.EnumValue;
import io.github.telsato.serenity.api.value.IntegerValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.api.value.StringValue;
import io.github.telsato.serenity.api.value.Value;
import io.github.telsato.serenity.gui.click.Item;
import io.github.telsato.serenity.gui.click.Panel;
import io.github.telsato.serenity.util.NahrFont;
import io.github.telsato.serenity.util.RenderUtilities;

/**
 * The values of one module, one item each, opened by a right click on the module's item.
 */
public class ModulePanel extends Panel {

    public ModulePanel(Module module, int x, int y) {
        super(module.getName(), x, y, 100, 15, true);
        for (Value value : module.getValues()) {
            getItems().add(new ValueItem(value));
        }
        // Runs after every value has its item, so the layout takes in all of them.
        layoutItems();
    }

    /**
     * A module panel that was closed by a click on its title leaves the click GUI; ModuleItem
     * opens a new one on the next right click.
     */
    @Override
    public void mouseClickedElsewhere(int mouseX, int mouseY, int mouseButton) {
        if (!isOpen()) {
            Serenity.getInstance().getGuiManager().getPanels().remove(this);
        }
    }

    /**
     * Left click steps a value up (or toggles it), right click steps it down. Every change goes
     * through the value's own setter.
     */
    private static class ValueItem extends Item {
        private final Value value;

        ValueItem(Value value) {
            this.value = value;
            this.setWidth(100);
            this.setHeight(15);
        }

        @Override
        public void drawScreen(int mouseX, int mouseY, float partialTicks) {
            String text = String.valueOf(value.getValue());
            RenderUtilities.drawBorderedRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), 1.0F, 0, isHovering(mouseX, mouseY) ? 0xFF232323 : 0xFF181818);
            RenderUtilities.font.drawString(value.getName(), getX() + 2, getY() - 1.0F, NahrFont.FontType.SHADOW_THIN, 0xFFDFDFDF, 0x7F000000);
            // The value is right-aligned, ending 2 units inside the item's right edge; the name
            // starts 2 units from the left.
            RenderUtilities.font.drawString(text, getX() + getWidth() - RenderUtilities.font.getStringWidth(text) - 2, getY() - 1.0F, NahrFont.FontType.SHADOW_THIN, 0xFF18ADF3, 0x7F000000);
        }

        @Override
        public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
            // Only the left (0) and right (1) buttons change a value; other buttons do nothing.
            if (mouseButton != 0 && mouseButton != 1) {
                return;
            }
            int step = mouseButton == 0 ? 1 : -1;

            if (value instanceof BooleanValue) {
                ((BooleanValue) value).toggle();
            } else if (value instanceof StringValue) {
                // A mode value's setValue also switches the mode's listeners
                String[] options = ((StringValue) value).getOptions();
                // When the current value matches no option, the step counts from the first one.
                int index = 0;
                for (int i = 0; i < options.length; i++) {
                    // Matching ignores case; if several options match, the last one counts.
                    if (options[i].equalsIgnoreCase((String) value.getValue())) {
                        index = i;
                    }
                }
                // Adding the length before the modulo keeps the index from going negative: with 3
                // options, a step of -1 from index 0 gives (0 - 1 + 3) % 3 = 2, the last option.
                value.setValue(options[(index + step + options.length) % options.length]);
            } else if (value instanceof EnumValue) {
                Enum<?> current = (Enum<?>) value.getValue();
                // getDeclaringClass rather than getClass, because a constant with its own body is
                // a subclass whose getEnumConstants is null.
                Object[] constants = current.getDeclaringClass().getEnumConstants();
                value.setValue(constants[(current.ordinal() + step + constants.length) % constants.length]);
            } else if (value instanceof IntegerValue || value instanceof NumberValue) {
                setNumber(getNumber() + step * getStep());
            }
        }

        private double getNumber() {
            return ((Number) value.getValue()).doubleValue();
        }

        private double getStep() {
            // Integer values step by 1, all other numbers by 0.1.
            return value instanceof IntegerValue ? 1.0D : 0.1D;
        }

        /**
         * IntegerValue clamps to its min and max itself. Doubles are rounded to six places so that
         * steps of 0.1 don't pile up float error.
         */
        private void setNumber(double number) {
            // 0.1 + 0.2 gives 0.30000000000000004, which this stores as 0.3.
            Object newValue = value instanceof IntegerValue ? (Object) (int) Math.round(number) : (Object) (Math.round(number * 1000000.0D) / 1000000.0D);
            // setValue is only called when the rounded number differs from the current value.
            if (!newValue.equals(value.getValue())) {
                value.setValue(newValue);
            }
        }
    }
}
