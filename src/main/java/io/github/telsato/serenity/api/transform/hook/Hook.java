/*
 * Edits one javassist class; transform reports and skips either checked exception.
 */
package io.github.telsato.serenity.api.transform.hook;

import javassist.CannotCompileException;
import javassist.CtClass;
import javassist.NotFoundException;

public interface Hook {
	
	void accept(CtClass ctClass) throws NotFoundException, CannotCompileException;

}
