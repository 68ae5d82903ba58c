package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.Modifier;

public class MinecraftInterfaceTransformer extends Transformer {
    public MinecraftInterfaceTransformer() {
        super(MCObfuscationTable.Minecraft);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // getCtClass and getField throw NotFoundException if a name does not resolve, so a bad
        // table entry fails this whole hook.
        hooks.add(ctClass -> {
            ClassPool pool = ClassPool.getDefault();

            CtClass iMinecraft = pool.getCtClass("io.github.telsato.serenity.util.IMinecraft");
            // Lets the game's instance be cast to IMinecraft to reach getTimer and setSession,
            // which are added to the class here.
            ctClass.addInterface(iMinecraft);

            CtMethod getTimerMethod = CtNewMethod.make(
                    pool.getCtClass(MCObfuscationTable.Timer.getRuntimeName()),
                    "getTimer",
                    new CtClass[0],
                    new CtClass[0],
                    "{ return this." + MCObfuscationTable.Fields.timer.getRuntimeName() + "; }",
                    ctClass
            );
            ctClass.addMethod(getTimerMethod);

            // Drop the final modifier so the session can be replaced
            CtField session = ctClass.getField(MCObfuscationTable.Fields.session.getRuntimeName());
            // Done before setSession is built, since that method's body assigns this field.
            session.setModifiers(session.getModifiers() & ~Modifier.FINAL);

            CtMethod setSessionMethod = CtNewMethod.make(
                    CtClass.voidType,
                    "setSession",
                    new CtClass[] {
                            pool.getCtClass(MCObfuscationTable.Session.getRuntimeName())
                    },
                    new CtClass[0],
                    "{ this." + session.getName() + " = $1; }",
                    ctClass
            );
            ctClass.addMethod(setSessionMethod);
        });
    }
}
