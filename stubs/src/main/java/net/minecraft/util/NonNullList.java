// Stand-in for Minecraft 1.14.4.
package net.minecraft.util;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E fill;
	private NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] items = new Object[size];
		Arrays.fill(items, fill);
		return new NonNullList<>((List<E>) Arrays.asList(items), fill);
	}
	@SafeVarargs
	public static <E> NonNullList<E> func_193580_a(E fill, E... items) { return new NonNullList<>(Arrays.asList(items), fill); }
	public E get(int i) { return list.get(i); }
	public E set(int i, E e) {
		if (e == null) throw new NullPointerException();
		return list.set(i, e);
	}
	/**
	 * Accepts null here, while Minecraft's list rejects a null element on add as it does on set.
	 */
	public void add(int i, E e) { list.add(i, e); }
	public int size() { return list.size(); }
	public void clear() {
		for (int i = 0; i < size(); i++) set(i, fill);
	}
}
