package io.github.telsato.serenity.util;

import java.util.List;

import unnamed.brt;
import unnamed.bru;
import unnamed.brw;
import unnamed.bsu;
import unnamed.wv;

public class CustomMouseOver {
    private static bsu mc = bsu.z();

    /**
     * <p>
     * Get mouse over with custom reach/hitboxexpansion
     * </p>
     *
     * @param reach           custom reach
     * @param hitboxExpansion expansion on hitbox
     * @param partialTicks    ticks
     * @return mouseover
     */
    public static bru getMouseOver(double reach, float hitboxExpansion, float partialTicks) {
        wv viewEntity = mc.aa();
        bru localMouseOver = null;

        if (viewEntity != null && mc.f != null) {
            localMouseOver = viewEntity.a(reach, partialTicks);

            double distance = reach;
            brw eyePos = viewEntity.e(partialTicks);

            if (localMouseOver != null) {
                distance = localMouseOver.c.f(eyePos);
            }

            brw lookVec = viewEntity.d(partialTicks);
            brw endPos = eyePos.b(lookVec.a * reach, lookVec.b * reach, lookVec.c * reach);
            wv pointedEntity = null;
            brw hitVec = null;

            float margin = 1.0F + hitboxExpansion;
            List entities = mc.f.b(viewEntity, viewEntity.aQ().a(lookVec.a * reach, lookVec.b * reach, lookVec.c * reach).b(margin, margin, margin));
            double closestDistance = distance;

            for (int i = 0; i < entities.size(); i++) {
                wv entity = (wv) entities.get(i);

                if (entity.ad()) {
                    float borderSize = entity.ao() + hitboxExpansion;
                    brt box = entity.aQ().b(borderSize, borderSize, borderSize);
                    bru intercept = box.a(eyePos, endPos);

                    if (box.a(eyePos)) {
                        if (0.0 < closestDistance || closestDistance == 0.0) {
                            pointedEntity = entity;
                            hitVec = (intercept == null) ? eyePos : intercept.c;

                            closestDistance = 0.0;
                        }
                    } else if (intercept != null) {
                        double hitDistance = eyePos.f(intercept.c);

                        if (hitDistance < closestDistance || closestDistance == 0.0) {
                            if (entity == viewEntity.m) {
                                if (closestDistance == 0.0) {
                                    pointedEntity = entity;
                                    hitVec = intercept.c;
                                }
                            } else {
                                pointedEntity = entity;
                                hitVec = intercept.c;
                                closestDistance = hitDistance;
                            }
                        }
                    }
                }
            }

            if (pointedEntity != null && (closestDistance < distance || localMouseOver == null)) {
                localMouseOver = new bru(pointedEntity, hitVec);
            }
        }

        return localMouseOver;
    }
}
