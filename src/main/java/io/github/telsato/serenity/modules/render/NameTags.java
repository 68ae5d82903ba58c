/*
 * Replaces name tags for cip entities with its own tag: text, a health number coloured by amount,
 * and, if enabled, item stacks with short enchantment labels above. With "default" set, normal
 * tags are kept; for ahd entities it saves and clears aw() via c(false), then restores it after
 * the tag is drawn. Otherwise it cancels the normal tags. On each Render3DEvent it draws its own
 * tags, farthest-first by p.h(mc.h), at positions interpolated for the partial tick. Friend status
 * and the friend manager's applyProtection change the tag's colour and text.
 */
package io.github.telsato.serenity.modules.render;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.render.PostRenderNameTagsEvent;
import io.github.telsato.serenity.event.render.PreRenderNameTagsEvent;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.serenity.util.ColourUtilities;
import io.github.telsato.serenity.util.RenderUtilities;
import io.github.telsato.synapse.ConditionalListener;
import io.github.telsato.synapse.Listener;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicBoolean;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import static org.lwjgl.opengl.GL11.*;

import unnamed.a;
import unnamed.ahd;
import unnamed.ajn;
import unnamed.ajz;
import unnamed.aks;
import unnamed.amj;
import unnamed.anm;
import unnamed.apf;
import unnamed.aph;
import unnamed.bss;
import unnamed.bty;
import unnamed.cip;
import unnamed.cjm;
import unnamed.cpt;
import unnamed.oa;
import unnamed.wp;
import unnamed.wq;

public class NameTags extends Module {
    /**
     * Texture bound by renderPotionEffect before it draws a cell from its icon grid.
     */
    private final oa inventoryBackground = new oa("textures/gui/container/inventory.png");
    private BooleanValue formatting = new BooleanValue("formatting", false);
    private BooleanValue armour = new BooleanValue("armour", false);
    /**
     * Index i holds getColorByHealth(i) for i from 0 to 19, filled once in the constructor.
     */
    private int[] healthColors = new int[20];

    public NameTags() {
        super("Name Tags", Keyboard.KEY_NONE, ModuleCategory.RENDER);
        for (int health = 0; health < 20; health++)
            healthColors[health] = getColorByHealth(health);
        this.setHidden(true);
        registerValue(formatting, armour);
        BooleanValue vanilla = new BooleanValue("default", false);
        registerValue(vanilla);
        // Shared by the pre and post listeners: pre stores entity.aw() before clearing it, and
        // post restores it, so each pre must be followed by its post for the same entity.
        AtomicBoolean wasSneaking = new AtomicBoolean(false);
        listeners.add(new ConditionalListener<PreRenderNameTagsEvent>(() -> vanilla.getBoolean()) {
            @Override
            public void call(PreRenderNameTagsEvent event) {
                if (event.getEntity() instanceof ahd) {
                    wasSneaking.set(event.getEntity().aw());
                    event.getEntity().c(false);
                    // Paired with the offset reset and disable in the post listener; they bracket
                    // the normal tag drawing.
                    glEnable(GL_POLYGON_OFFSET_FILL);
                    glPolygonOffset(1.0f, -10000000);
                }
            }
        });
        listeners.add(new ConditionalListener<PostRenderNameTagsEvent>(() -> vanilla.getBoolean()) {
            @Override
            public void call(PostRenderNameTagsEvent event) {
                if (event.getEntity() instanceof ahd) {
                    event.getEntity().c(wasSneaking.get());
                    glPolygonOffset(1.0f, 1000000);
                    glDisable(GL_POLYGON_OFFSET_FILL);
                }
            }
        });
        listeners.add(new Listener<PreRenderNameTagsEvent>() {
            @Override
            public void call(PreRenderNameTagsEvent event) {
                // Runs whatever the option's state, cancelling normal tags for ahd entities only
                // when "default" is off.
                if (!vanilla.getBoolean() && event.getEntity() instanceof ahd)
                    event.setCancelled(true);
            }
        });
        listeners.add(new Listener<Render3DEvent>() {
            @Override
            public void call(Render3DEvent event) {
                if (!vanilla.getBoolean())
                    mc.f.j.stream()
                            .filter(o -> o instanceof cip)
                            .sorted((o1, o2) -> {
                                cip p1 = (cip) o1;
                                cip p2 = (cip) o2;
                                double diff = p1.h(mc.h) - p2.h(mc.h);
                                if (diff > 0) return -1;
                                else if (diff < 0) return 1;
                                return 0;
                            })
                            .forEach(o -> {
                                cip p = (cip) o;
                                // Skips mc.aa(), entities whose ai() is false, a null d_(), and
                                // names with zero width once trimmed.
                                if (p != mc.aa() && p.ai() && p.d_() != null && mc.k.a(p.d_().trim()) > 0) {
                                    // Interpolates between P and s by the partial tick, then
                                    // subtracts mc.ae().h: with P = 10, s = 12 and partial 0.5
                                    // this gives 11 before the offset. Y and Z follow the same
                                    // pattern.
                                    double pX = p.P + (p.s - p.P) * event.renderPartialTicks - mc.ae().h;
                                    double pY = p.Q + (p.t - p.Q) * event.renderPartialTicks - mc.ae().i;
                                    double pZ = p.R + (p.u - p.R) * event.renderPartialTicks - mc.ae().j;
                                    renderNameTag(p, (formatting.getBoolean() ? p.e_().d() : p.d_()), pX, pY, pZ);
                                }
                            });
            }
        });
    }

    public void renderNameTag(ahd entity, String tag, double pX, double pY, double pZ) {
        bty fontRenderer = mc.k;
        // Raises the anchor by 0.5 when entity.aw() is true and by 0.7 otherwise; 1.4 more is
        // added at glTranslatef.
        pY += entity.aw() ? 0.5D : 0.7D;
        // Scale is a quarter of mc.h.g(entity), never below 1.6. It is later divided by 75, so the
        // smallest GL scale is about 0.0213.
        float nameTagScale = mc.h.g(entity) / 4;
        if (nameTagScale < 1.6f)
            nameTagScale = 1.6f;
        int colour = 0xFFFFFF;
        if (!formatting.getBoolean())
            tag = a.a(tag);
        try {
            // If applyProtection throws, the tag keeps its text from before this call.
            tag = Serenity.getInstance().getFriendManager().applyProtection(tag);
        } catch (Exception e) {
            // do nothing
        }
        // Friend colour takes priority; then ay() selects orange and aw() selects dark red. If
        // none match, the tag stays white.
        if (Serenity.getInstance().getFriendManager().friendsContain(entity.d_()))
            colour = 0x53BEF6;
        else if (entity.ay())
            colour = 0xFFAF00;
        else if (entity.aw())
            colour = 0xAF0000;
        // Sums bm() and bM(), rounds up and halves: 13.4 rounds up to 14 and gives 7.0, shown as
        // "7"; a sum of 15 gives 7.5, shown as "7.5".
        double health = Math.ceil(entity.bm() + entity.bM()) / 2f;
        String healthStr = Math.floor(health) == health ? String.valueOf((int) Math.floor(health)) : String.valueOf(health);
        int healthCol;
        // When bM() is positive and the sum reaches bt(), the health text is plain green and the
        // table is skipped.
        if (entity.bM() > 0 && entity.bm() + entity.bM() >= entity.bt())
            healthCol = 0xFF00;
        else {
            try {
                // Health 7.5 gives (int)15 - 1 = 14. The upper cap of 20 is one past the table's
                // last index, so a value of 20 throws and the catch below computes the colour
                // directly.
                int cappedHealth = Math.min(Math.max((int)(health * 2) - 1, 0), 20);
                healthCol = healthColors[cappedHealth];
            } catch (Exception e) {
                healthCol = getColorByHealth((float) health);
            }
        }
        float scale = nameTagScale / 75;
        cpt renderManager = mc.ae();
        GL11.glPushMatrix();
        GL11.glTranslatef((float) pX, (float) pY + 1.4F, (float) pZ);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-renderManager.e, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(renderManager.f, 1.0F, 0.0F, 0.0F);
        // Negative X and Y scaling flips the text so it reads upright and unmirrored in the
        // rotated frame.
        GL11.glScalef(-scale, -scale, scale);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        // Half the width of tag plus health, so the background and text are centred on x = 0.
        int width = mc.k.a(tag + " " + healthStr) / 2;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        RenderUtilities.drawBorderedRect(-width - 2, -(mc.k.a + 1), width + 2, 2, 1, 0, 0xAF060606);
        fontRenderer.a(tag, (float)-width, (float)-(mc.k.a - 1), colour);
        // Starts the health text after the width of the tag and a space, so both pieces share one
        // centred line.
        fontRenderer.a(healthStr, (float)(-width + mc.k.a(tag + " ")), (float)-(mc.k.a - 1), healthCol);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Offset is turned on before the items and turned off after them, matching the pre and
        // post listener pair.
        GL11.glEnable(GL_POLYGON_OFFSET_FILL);
        GL11.glPolygonOffset(1.0f, -10000000);
        if (armour.getBoolean() && mc.h.h(entity) <= 4096.0) {
            int xOffset = 0;
            // First pass only counts: each non-null entry, and the bz() stack if present, moves
            // the start 8 left. Since each drawn item then advances 16, the row is centred. For
            // three entries plus bz(), drawing starts at -32 and uses -32, -16, 0 and 16.
            for (amj armourStack : entity.bg.b) {
                if (armourStack != null)
                    xOffset -= 8;
            }
            if (entity.bz() != null) {
                xOffset -= 8;
                amj renderStack = entity.bz().k();
                // Sets field b to 1 only on the stack from k(), before drawing it, for aks or ajn
                // items where t() is true.
                if (renderStack.t() && (renderStack.b() instanceof aks || renderStack.b() instanceof ajn))
                    renderStack.b = 1;
                renderItemStack(renderStack, xOffset, -26);
                xOffset += 16;
            }
            for (amj armourStack : entity.bg.b) {
                if (armourStack != null) {
                    amj renderStack = armourStack.k();
                    if (renderStack.t() && (renderStack.b() instanceof aks || renderStack.b() instanceof ajn))
                        renderStack.b = 1;
                    renderItemStack(renderStack, xOffset, -26);
                    xOffset += 16;
                }
            }

        }
        GL11.glPolygonOffset(1.0f, 1000000);
        GL11.glDisable(GL_POLYGON_OFFSET_FILL);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glPopMatrix();
    }

    private void renderPotionEffect(wq effect, int x, int y) {
        cjm.c(1f, 1f, 1f, 1f);
        cjm.f();
        cjm.w();
        // Looks up the wp by effect.a() and draws an icon only if its e() is true.
        wp potion = wp.a[effect.a()];
        if (potion.e()) {
            mc.N().a(inventoryBackground);
            int idx = potion.f();
            // The icon index picks an 18-pixel cell in a grid of 8 columns starting at v = 198:
            // idx 10 gives u = 36 and v = 216.
            RenderUtilities.drawTexturedModalRect(x + 6, y + 7, idx % 8 * 18, 198 + idx / 8 * 18, 18, 18);
        }
        cjm.x();
        cjm.e();
    }

    private void renderItemStack(amj stack, int x, int y) {
        GL11.glPushMatrix();
        GL11.glDepthMask(true);
        cjm.m(GL11.GL_DEPTH_BUFFER_BIT);
        bss.b();
        // Set to -150 while the stack is drawn, then put back to 0, so later item draws are not
        // affected.
        mc.af().a = -150.0F;
        whatTheFuckOpenGLThisFixesItemGlint();
        mc.af().b(stack, x, y);
        mc.af().a(mc.k, stack, x, y);
        mc.af().a = 0.0F;
        bss.a();
        cjm.p();
        cjm.d();
        cjm.k();
        cjm.f();
        // The 0.5 factors here pair with renderEnchantText doubling x, so the labels line up with
        // the item drawn at x.
        cjm.a(0.5D, 0.5D, 0.5D);
        cjm.i();
        renderEnchantText(stack, x, y);
        cjm.j();
        cjm.a(2.0F, 2.0F, 2.0F);
        GL11.glPopMatrix();
    }

    private void renderEnchantText(amj stack, int x, int y) {
        // Labels start 24 above y, and each label shown moves the next one down 7. The three
        // item-type checks are separate ifs, so a stack matching more than one gets every matching
        // set of labels.
        int encY = y - 24;
        if (stack.b() instanceof ajn) {
            // Each level comes from aph.a with an apf entry's B; only levels above zero produce a
            // label.
            int pLevel = aph.a(apf.c.B, stack);
            int tLevel = aph.a(apf.j.B, stack);
            int uLevel = aph.a(apf.t.B, stack);
            if (pLevel > 0) {
                mc.k.a("p" + pLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (tLevel > 0) {
                mc.k.a("t" + tLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (uLevel > 0) {
                mc.k.a("u" + uLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

        }

        if (stack.b() instanceof ajz) {
            int sLevel = aph.a(apf.v.B, stack);
            int kLevel = aph.a(apf.w.B, stack);
            int fLevel = aph.a(apf.x.B, stack);
            int uLevel = aph.a(apf.t.B, stack);
            if (sLevel > 0) {
                mc.k.a("d" + sLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (kLevel > 0) {
                mc.k.a("k" + kLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (fLevel > 0) {
                mc.k.a("f" + fLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (uLevel > 0) {
                mc.k.a("u" + uLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

        }

        if (stack.b() instanceof anm) {
            int sLevel = aph.a(apf.l.B, stack);
            int kLevel = aph.a(apf.o.B, stack);
            int fLevel = aph.a(apf.p.B, stack);
            int uLevel = aph.a(apf.t.B, stack);
            if (sLevel > 0) {
                mc.k.a("s" + sLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (kLevel > 0) {
                mc.k.a("k" + kLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (fLevel > 0) {
                mc.k.a("f" + fLevel, x * 2, encY, 0xffffff);
                encY += 7;
            }

            if (uLevel > 0) {
                mc.k.a("u" + uLevel, x * 2, encY, 0xffffff);
            }

        }
    }

    /**
     * Sequence of cjm state calls run just before the item is drawn in renderItemStack; the order
     * of these calls is the whole effect, so keep it unchanged.
     */
    public void whatTheFuckOpenGLThisFixesItemGlint() {
        cjm.f();
        cjm.i();
        cjm.k();
        cjm.e();
        cjm.j();
        cjm.f();
        cjm.i();
        cjm.x();
        cjm.c();
        cjm.k();
        cjm.l();
        cjm.d();
        cjm.w();
        cjm.e();
        cjm.j();
    }

    /**
     * Below or at 10, blends yellow and red by health/10. Up to 20, blends green and yellow by
     * (health - 10)/10. Above 20, plain green. Health 14 takes the second branch with ratio 0.4.
     */
    private int getColorByHealth(float health) {
        float middleHealth = 10f;
        if (health <= middleHealth)
            return ColourUtilities.blend(Color.YELLOW, Color.RED, health / middleHealth).getRGB();
        else if (health <= middleHealth * 2)
            return ColourUtilities.blend(Color.GREEN, Color.YELLOW, (health - middleHealth) / middleHealth).getRGB();
        else
            return Color.GREEN.getRGB();
    }
}
