/*
 * Edits one resolved method, which createMethodHook looks up and supplies.
 */
package io.github.telsato.serenity.api.transform.hook;

import javassist.CannotCompileException;
import javassist.CtMethod;

public interface MethodHook {

	void accept(CtMethod ctMethod) throws CannotCompileException;
}
