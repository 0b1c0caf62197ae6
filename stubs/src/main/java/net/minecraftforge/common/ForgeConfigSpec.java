// Stand-in for Forge 28.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; values.forEach(value -> value.spec = this); }
	public void setConfig(CommentedConfig config) {
		this.config = config;
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			if (!value.isValid(config.get(value.path))) { config.set(value.path, value.defaultValue); corrected = true; }
			if (value.comment != null) config.setComment(value.path, value.comment);
		}
		if (corrected && config instanceof FileConfig) ((FileConfig) config).save();
	}
	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		String comment;
		public Builder comment(String comment) { this.comment = comment; return this; }
		/**
		 * A pending comment is dropped here, whereas Forge's builder attaches it to the pushed
		 * section.
		 */
		public Builder push(String name) { currentPath.add(name); comment = null; return this; }
		public Builder pop() { currentPath.remove(currentPath.size() - 1); return this; }
		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue, null, null); }
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(), name, defaultValue, min, max); }
		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(), name, defaultValue, min, max); }
		private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Number min, Number max) {
			value.path = new ArrayList<>(currentPath);
			value.path.add(name);
			value.defaultValue = defaultValue;
			value.min = min;
			value.max = max;
			value.comment = comment;
			comment = null;
			values.add(value);
			return value;
		}
		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
	}
	public static class ConfigValue<T> {
		List<String> path;
		T defaultValue;
		Number min, max;
		String comment;
		ForgeConfigSpec spec;
		private boolean isValid(Object value) {
			if (min == null) return defaultValue.getClass().isInstance(value);
			// Any number in range passes here, while Forge's range check also requires the value's
			// class to match the bounds.
			return value instanceof Number && ((Number) value).doubleValue() >= min.doubleValue() && ((Number) value).doubleValue() <= max.doubleValue();
		}
		@SuppressWarnings("unchecked")
		protected T convert(Object value) { return (T) value; }
		public T get() { return convert(spec.config.get(path)); }
		public void set(T value) { spec.config.set(path, value); }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
	}
	public static class IntValue extends ConfigValue<Integer> {
		protected Integer convert(Object value) { return ((Number) value).intValue(); }
	}
	public static class DoubleValue extends ConfigValue<Double> {
		protected Double convert(Object value) { return ((Number) value).doubleValue(); }
	}
}
