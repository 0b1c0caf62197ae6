package com.ixdetor.gnrsharedlib.gui.controls;

/**
 * A control that carries a tag of any type.
 */
public interface IControlExt {

	Object getTag();

	void setTag(Object tag);
}
