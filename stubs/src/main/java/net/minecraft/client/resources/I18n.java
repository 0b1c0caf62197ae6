// Stand-in for Minecraft 1.14.4.
package net.minecraft.client.resources;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

public class I18n {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	public static void load(String namespace) throws IOException {
		try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null) return;
			Matcher m = ENTRY.matcher(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
			while (m.find()) TRANSLATIONS.put(m.group(1), m.group(2).replaceAll("\\\\(.)", "$1"));
		}
	}
	public static boolean func_188566_a(String key) { return TRANSLATIONS.containsKey(key); }
	/**
	 * Unlike Minecraft, a bad format string throws here rather than giving a format error text.
	 */
	public static String func_135052_a(String key, Object... parameters) { return String.format(TRANSLATIONS.getOrDefault(key, key), parameters); }
}
