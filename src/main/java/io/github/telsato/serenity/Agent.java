package io.github.telsato.serenity;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.obf.Reference;

import java.io.ByteArrayInputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javassist.ClassPool;
import javassist.CtClass;

import org.reflections.Reflections;
import org.reflections.scanners.SubTypesScanner;

/**
 * The Java agent (Premain-Class): patches the game's classes with every Transformer in
 * io.github.telsato.serenity.transformers as they load.
 */
public class Agent {

    public static void premain(String args, Instrumentation inst) {
        // Transformers by the names of the classes they target, dotted ("bsu" in the game).
        Map<String, List<Transformer>> targets = new HashMap<>();
        Reflections reflections = new Reflections("io.github.telsato.serenity.transformers", new SubTypesScanner(false));
        for (Class<? extends Transformer> transformerClass : reflections.getSubTypesOf(Transformer.class)) {
            try {
                Transformer transformer = transformerClass.newInstance();
                for (Reference target : transformer.getTargetClasses()) {
                    // All of a target's names are kept rather than getRuntimeName(): resolving the
                    // runtime state here would initialise ObfuscationResolver, which loads game
                    // classes (MinecraftServer's field types) before they can be patched. Only
                    // one of the names exists at run time.
                    for (String name : new HashSet<>(Arrays.asList(target.names))) {
                        targets.computeIfAbsent(name, key -> new ArrayList<>()).add(transformer);
                    }
                }
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                    ProtectionDomain protectionDomain, byte[] classfileBuffer) {
                String name = className == null ? null : className.replace('/', '.');
                List<Transformer> transformers = targets.get(name);
                if (transformers == null) {
                    return null;
                }
                // Any failure leaves the class unpatched.
                try {
                    ClassPool pool = ClassPool.getDefault();
                    CtClass ctClass = pool.makeClass(new ByteArrayInputStream(classfileBuffer));
                    for (Transformer transformer : transformers) {
                        transformer.transform(pool, ctClass);
                    }
                    byte[] bytes = ctClass.toBytecode();
                    System.out.println("[serenity] patched " + name);
                    return bytes;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }
}
