// Stand-in for Forge 28.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.nio.file.*;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;
	private static Path gameDir;
	public static void loadAbsolutePaths(Path rootPath) { gameDir = rootPath.toAbsolutePath(); }
	public Path get() {
		Path path = this == GAMEDIR ? gameDir : gameDir.resolve("config");
		try {
			return Files.createDirectories(path);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
