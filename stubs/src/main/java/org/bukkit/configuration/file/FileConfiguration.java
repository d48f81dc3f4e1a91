// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/**
	 * Bukkit's load throws FileNotFoundException for a missing file; this stub just leaves the
	 * values empty.
	 */
	public void load(File file) {
		values.clear();
		if (!file.exists()) {
			return;
		}
		try (InputStream in = new FileInputStream(file)) {
			Object loaded = new Yaml().load(in);
			if (loaded instanceof Map) {
				for (Map.Entry<?, ?> e : ((Map<?, ?>) loaded).entrySet()) {
					values.put(String.valueOf(e.getKey()), e.getValue());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		}
	}
}
