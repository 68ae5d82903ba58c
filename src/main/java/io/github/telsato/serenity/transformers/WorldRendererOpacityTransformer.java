/*
 * Replaces the whole body of the world renderer's vertex color-multiply method. The new body reads
 * one packed color from the renderer's int buffer and scales red, green and blue by the first
 * three arguments. A ColorMultiplierBitAndEvent lets listeners choose which bits of the old value
 * are kept. The scaled channels are then merged in and the result is written back at the same
 * index.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.Reference;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class WorldRendererOpacityTransformer extends Transformer {

    public WorldRendererOpacityTransformer() {
        super(MCObfuscationTable.WorldRenderer);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
            // Each Reference lists three names for one renderer member, and getRuntimeName
            // supplies the name that is spliced into the generated source below.
            Reference getColorIndex = new Reference("getColorIndex", "func_78909_a", "f");
            Reference rawIntBuffer = new Reference("rawIntBuffer", "field_178999_b", "b");
            Reference color = new Reference("color", "field_179007_h", "h");
            Reference needsUpdate = new Reference("needsUpdate", "field_78939_q", "j");

            // $4 is passed to the color-index helper to find the vertex's slot. Little-endian
            // example: stored 0xFF102040 with multipliers 0.5, 1, 1 gives red 0x40*0.5=0x20, green
            // 0x20 and blue 0x10. The default mask -0x1000000 keeps only 0xFF000000, so the result
            // is 0xFF102020. The big-endian branch takes its channels from the color field
            // instead, and its default mask 255 keeps the low byte. When the needsUpdate field is
            // true, the stored value becomes -1, with all bits set.
            hooks.add(createMethodHook(MCObfuscationTable.Methods.putColorMultiplier,
                    ctMethod -> ctMethod.setBody("{" +
                            "int index = this." + getColorIndex.getRuntimeName() + "($4);\n" +
                            "int packedColor = this." + rawIntBuffer.getRuntimeName() + ".get(index);\n" +
                            "boolean littleEndianness = java.nio.ByteOrder.nativeOrder() == java.nio.ByteOrder.LITTLE_ENDIAN;" +
                            "if (littleEndianness) {\n" +
                            "    int red = (int)((float)(packedColor & 255) * $1);\n" +
                            "    int green = (int)((float)(packedColor >> 8 & 255) * $2);\n" +
                            "    int blue = (int)((float)(packedColor >> 16 & 255) * $3);\n" +
                            "    ColorMultiplierBitAndEvent event = new ColorMultiplierBitAndEvent(littleEndianness, -0x1000000);" +
                            "    EventManager.post(event);" +
                            "    packedColor &= event.getIntegerToAnd();\n" +
                            "    packedColor |= blue << 16 | green << 8 | red;\n" +
                            "} else {\n" +
                            "    int red = (int)((float)(this." + color.getRuntimeName() + " >> 24 & 255) * $1);\n" +
                            "    int green = (int)((float)(this." + color.getRuntimeName() + " >> 16 & 255) * $2);\n" +
                            "    int blue = (int)((float)(this." + color.getRuntimeName() + " >> 8 & 255) * $3);\n" +
                            "    ColorMultiplierBitAndEvent event = new ColorMultiplierBitAndEvent(littleEndianness, 255);" +
                            "    EventManager.post(event);" +
                            "    packedColor &= event.getIntegerToAnd();\n" +
                            "    packedColor |= red << 24 | green << 16 | blue << 8;\n" +
                            "}\n" +
                            "if (this." + needsUpdate.getRuntimeName() + ") {\n" +
                            "    packedColor = -1;\n" +
                            "}\n" +
                            "this." + rawIntBuffer.getRuntimeName() + ".put(index, packedColor);" +
                            "}")));
    }
}
