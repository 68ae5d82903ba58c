/*
 * Base class for rewriting classes: a subclass names its target classes and supplies hooks, and
 * transform applies those hooks to one javassist class. transform first imports packages into the
 * pool, so that source text compiled inside hooks can use short class names, and then runs each
 * hook in list order.
 */
package io.github.telsato.serenity.api.transform;

import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.hook.MethodHook;
import io.github.telsato.serenity.api.transform.obf.MethodDescriptorBuilder;
import io.github.telsato.serenity.api.transform.obf.MethodReference;
import io.github.telsato.serenity.api.transform.obf.Reference;

import java.util.ArrayList;
import java.util.List;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.NotFoundException;

public abstract class Transformer {
	
	private Reference[] targetClasses;
	
	public Transformer(Reference... targetClasses) {
		this.targetClasses = targetClasses;
	}
	
	/**
	 * Subclasses add their hooks to the empty list they are given; a new list is built on every
	 * transform call.
	 */
	public abstract void addHooks(List<Hook> hooks);
	
	/**
	 * An override can call super and then add more packages; each entry is passed to importPackage
	 * in list order.
	 */
	protected void appendImports(List<String> packages) {
		packages.add("io.github.telsato.synapse");
		packages.add("io.github.telsato.serenity");
		packages.add("io.github.telsato.serenity.event.game");
		packages.add("io.github.telsato.serenity.event.internal");
		packages.add("io.github.telsato.serenity.event.network");
		packages.add("io.github.telsato.serenity.event.player");
		packages.add("io.github.telsato.serenity.event.render");
		packages.add("io.github.telsato.serenity.event.serenity");
	}
	
	public void transform(ClassPool pool, CtClass ctClass) {
		List<String> packagesToImport = new ArrayList<String>();
		appendImports(packagesToImport);
		packagesToImport.forEach(pool::importPackage);
		List<Hook> hooks = new ArrayList<Hook>();
		addHooks(hooks);
		hooks.forEach((hook) -> {
			try {
				hook.accept(ctClass);
			} catch (NotFoundException | CannotCompileException e) {
				// A failing hook is reported and skipped, so the later hooks still run on the same
				// class.
				e.printStackTrace();
			}
		});
	}
	
	public Reference[] getTargetClasses() {
		return targetClasses;
	}
	
	protected static Hook createMethodHook(MethodReference methodReference, MethodHook methodHook) {
		return (ctClass) -> methodHook.accept(ctClass.getMethod(methodReference.getMethodObf().getRuntimeName(), new MethodDescriptorBuilder(methodReference.getReturnValue(), methodReference.getParameters()).getDescriptor()));
	}

}
