package io.github.telsato.serenity.util;

import java.net.URL;

import org.lwjgl.opengl.GL11;

import unnamed.brt;
import unnamed.brw;
import unnamed.bsu;
import unnamed.buf;
import unnamed.civ;
import unnamed.ckx;
import unnamed.wv;

public class RenderUtilities {
    private static bsu mc = bsu.z();
    public static NahrFont font = new NahrFont("Roboto", 18f);

    public RenderUtilities() {
        try {
            font = new NahrFont(new URL("http://fonts.example/roboto.ttf").openConnection().getInputStream(), 18f);
        } catch (Exception e) {
            // the default font is kept if loading fails
        }
    }

    public static buf getScaledRes() {
        return new buf(mc, mc.d, mc.e);
    }

    public static void drawOutlinedBoundingBox(brt boundingBox) {
        final ckx tessellator = ckx.a();
        final civ worldRenderer = tessellator.c();
        worldRenderer.a(GL11.GL_LINE_STRIP);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        tessellator.b();
        worldRenderer.a(GL11.GL_LINE_STRIP);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        tessellator.b();
        worldRenderer.a(GL11.GL_LINES);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        tessellator.b();
    }

    public static void drawBoundingBox(brt boundingBox) {
        final ckx tessellator = ckx.a();
        final civ worldRenderer = ckx.a().c();
        worldRenderer.b();
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.f);
        worldRenderer.b(boundingBox.a, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.a, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.c);
        worldRenderer.b(boundingBox.d, boundingBox.e, boundingBox.f);
        worldRenderer.b(boundingBox.d, boundingBox.b, boundingBox.f);
        tessellator.b();
    }

    public static void drawRect(float left, float top, float right, float bottom, int color) {
        float alpha = (color >> 24 & 255) / 255.0F;
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);

        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        //draw rectangle
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glEnd();
        GL11.glPopMatrix();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawBorderedRect(float x, float y, float x2, float y2, float lineWidth, int outlineColor, int color) {
        drawRect(x, y, x2, y2, color);

        float alpha = (outlineColor >> 24 & 255) / 255.0F;
        float red = (outlineColor >> 16 & 255) / 255.0F;
        float green = (outlineColor >> 8 & 255) / 255.0F;
        float blue = (outlineColor & 255) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);

        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINES);
        //draw lines
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x2, y);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x2, y);
        GL11.glVertex2d(x, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        GL11.glPopMatrix();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    public static void drawLines(final brt boundingBox) {
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.d, boundingBox.b, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.b, boundingBox.f);
        GL11.glVertex3d(boundingBox.d, boundingBox.e, boundingBox.c);
        GL11.glVertex3d(boundingBox.a, boundingBox.e, boundingBox.f);
        GL11.glEnd();
        GL11.glPopMatrix();
    }

    public static brw getPosition(wv entity, float partialTicks) {
        double x = entity.p + (entity.s - entity.p) * partialTicks;
        double y = entity.q + (entity.t - entity.q) * partialTicks;
        double z = entity.r + (entity.u - entity.r) * partialTicks;

        return new brw(x, y, z);
    }

    public static void drawTexturedModalRect(int startX, int startY, int u, int v, int width, int height) {
        float uScale = 0.00390625F;
        float vScale = 0.00390625F;

        ckx tessellator = ckx.a();
        civ worldRenderer = tessellator.c();

        worldRenderer.b();
        worldRenderer.a(startX, startY + height, 0d, u * uScale, (v + height) * vScale);
        worldRenderer.a(startX + width, startY + height, 0d, (u + width) * uScale, (v + height) * vScale);
        worldRenderer.a(startX + width, startY, 0d, (u + width) * uScale, v * vScale);
        worldRenderer.a(startX, startY, 0d, u * uScale, v * vScale);
        tessellator.b();
    }
}
