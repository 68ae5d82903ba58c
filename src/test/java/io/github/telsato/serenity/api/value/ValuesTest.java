package io.github.telsato.serenity.api.value;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ValuesTest {

    @Test
    public void valuesParseTheirTextKeepTheirRangeAndIgnoreTheRest() {
        IntegerValue delay = new IntegerValue("delay", 5, 0, 10);
        delay.setValueFromString("12");
        assertEquals(Integer.valueOf(10), delay.getValue());
        delay.setValueFromString("-1");
        assertEquals(Integer.valueOf(0), delay.getValue());
        delay.setValueFromString("7.9");
        assertEquals(Integer.valueOf(7), delay.getValue());
        delay.setValueFromString("x");
        assertEquals(Integer.valueOf(7), delay.getValue());
        delay.setValueFromObject(30.0);
        assertEquals(Integer.valueOf(10), delay.getValue());

        NumberValue speed = new NumberValue("speed", 1.0);
        speed.setValueFromString("2.5");
        speed.setValueFromString("fast");
        assertEquals(Double.valueOf(2.5), speed.getValue());

        BooleanValue on = new BooleanValue("on", false);
        on.setValueFromString("Enabled");
        assertEquals(true, on.getValue());
        on.setValueFromString("yes");
        assertEquals(true, on.getValue());
        on.setValueFromString("t");
        assertEquals(false, on.getValue());
        on.setValueFromString("on");
        on.setValueFromString("default");
        assertEquals(false, on.getValue());

        StringValue mode = new StringValue("mode", "bhop", "yport");
        mode.setValueFromString("YPORT");
        mode.setValueFromString("hop");
        assertEquals("yport", mode.getValue());
        StringValue name = new StringValue("name", "none");
        name.setValueFromString("Any Text");
        assertEquals("Any Text", name.getValue());

        EnumValue<TimeUnit> unit = new EnumValue<>("unit", TimeUnit.SECONDS);
        unit.setValueFromString("hours");
        unit.setValueFromString("weeks");
        assertEquals(TimeUnit.HOURS, unit.getValue());
    }
}
