// Stand-in for Forge 28.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(isClass ? null : target, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
				}));
			}
		}
	}
	/** Forge reads the lambda's event type from its bytecode; here a first call that fails on the cast says it is not that type. */
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) { listeners.add(new Listener(null, (Consumer<Event>) consumer)); }
	/**
	 * Listeners run in registration order and stop at the first cancel, while Forge orders them by
	 * priority and still calls listeners that take canceled events.
	 */
	public boolean post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (event.isCanceled()) break;
			listener.offer(event);
		}
		return event.isCanceled();
	}
	private static final class Listener {
		private final Class<?> type;
		private final Consumer<Event> call;
		private final Map<Class<?>, Boolean> takes = new HashMap<>();
		Listener(Class<?> type, Consumer<Event> call) { this.type = type; this.call = call; }
		void offer(Event event) {
			if (type != null) {
				if (type.isInstance(event)) call.accept(event);
				return;
			}
			Boolean known = takes.get(event.getClass());
			if (known == Boolean.FALSE) return;
			try {
				call.accept(event);
				takes.put(event.getClass(), true);
			} catch (ClassCastException e) {
				if (known != null || e.getStackTrace().length == 0 || !e.getStackTrace()[0].getClassName().equals(Listener.class.getName())) throw e;
				takes.put(event.getClass(), false);
			}
		}
	}
}
