package config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes a sectioned text file whose first line must be "Configuration Version " plus
 * VERSION; entries sit inside "Name{" ... "}" blocks as three spaces, name, '=', value.
 */
public class Configuration {
	private File configuration;
	private RandomAccessFile file;
	private final int VERSION = 1;

	public static final String SECTION_BLOCKS_IDS = "Blocks IDS";
	public static final String SECTION_ITEMS_IDS = "Items IDS";
	public static final String SECTION_HUNGER_VALUES = "Hunger Values";
	public static final String SECTION_THIRST_VALUES = "Thirst Values";
	public static final String SECTION_MOD_OPTIONS = "Mod Options";

	/**
	 * Opens the file before checking its header, so a missing file is already created empty by the
	 * "rw" open when initFile runs.
	 */
	public Configuration(String dir, String name) {
		configuration = new File(dir + "/" + name);
		configuration.getParentFile().mkdirs();

		initResources();
		initFile();
	}

	private void initResources() {
		try {
			file = new RandomAccessFile(configuration, "rw");
		} catch (FileNotFoundException fileNotFound) {
			fileNotFound.printStackTrace();
		}
	}

	private void initFile() {
		// Checks if file exists
		if (configuration.exists()) {
			// Check to see if the correct file version is in the file
			try {
				// A missing or different version line makes the whole file be deleted and rebuilt
				// with empty sections, dropping every stored value.
				String line = file.readLine();
				// If not, the file is deleted and created again
				if (line == null
						|| !line.equalsIgnoreCase("Configuration Version "
								+ VERSION)) {
					// The handle must be closed before delete, and createConfiguration reopens it.
					closeResources();
					configuration.delete();
					createConfiguration();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			createConfiguration();
		}
	}

	/**
	 * Returns the value stored under the given name in the given category. If
	 * the name is not found, it is added to the file with the given value.
	 * 
	 * @param name
	 *            -- Name of the entry
	 * @param category
	 *            -- which section/category to look in
	 * @param value
	 *            -- value to use and store if the name is not found
	 * @return stored value or the given value if not found
	 */
	public int readInteger(String name, String category, int value) {
		List temp = new ArrayList();
		String line = "";

		try {
			file.seek(0L);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Searches for correct category
		while (!line.equalsIgnoreCase(category + "{")) {
			try {
				line = file.readLine();
				if (line == null) {
					// The section is missing: it is added at the end, holding the entry.
					file.writeBytes(category + "{\r\n   " + name + '=' + value + "\r\n}\r\n");
					return value;
				}
				temp.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		int index;

		while (true) {
			try {
				line = file.readLine();

				temp.add(line);

				if (line.equalsIgnoreCase("}")) {
					break;
				}

				// Checks whether the line holds the requested name
				if          (line.split("=")[0].substring( 3 ).equalsIgnoreCase( 
                            name)) {
					// A value that is not an integer throws NumberFormatException out of this
					// method.
					return Integer.parseInt(line.split("=")[1]);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		try {
			// Index of the closing "}" line, so the new entry is written just before it.
			index = temp.size() - 1;

			while (true) {
				line = file.readLine();

				if (line == null) {
					break;
				}

				temp.add(line);
			}

			// Rewrites the whole file from the start; the result is never shorter than before, so
			// no stale tail remains.
			file.seek(0L);

			for (int i = 0; i < temp.size(); i++) {
				if (index == i) {
					file.writeBytes("   " + name + '=' + value + "\r\n");
				}

				file.writeBytes((String) temp.get(i) + "\r\n");
			}

			return value;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return value;

	}

	/**
	 * Returns most of the settings in this mod
	 * 
	 * @param name
	 *            -- Name of the variable
	 * @param category
	 *            -- Which section
	 * @param value
	 *            -- original value
	 * @return Returns a value in the file corresponding to that name. If the
	 *         name is not found, then it is added to the file.
	 */
	public boolean readBoolean(String name, String category, boolean value) {
		List temp = new ArrayList();
		String line = "";

		try {
			file.seek(0L);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Searches for correct category
		while (!line.equalsIgnoreCase(category + "{")) {
			try {
				line = file.readLine();
				if (line == null) {
					// The section is missing: it is added at the end, holding the entry.
					file.writeBytes(category + "{\r\n   " + name + '=' + value + "\r\n}\r\n");
					return value;
				}
				temp.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		int index;

		while (true) {
			try {
				line = file.readLine();
				// Adds to temp list just in case we need to rewrite it
				temp.add(line);

				if (line.equalsIgnoreCase("}")) {
					break;
				} else {
					// Checks whether the line holds the requested name
					if (line.split("=")[0].substring( 
							3 ).equalsIgnoreCase(name)) {
						return Boolean.parseBoolean(line.split("=")[1]);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		try {

			index = temp.size() - 1;

			while (true) {
				line = file.readLine();

				if (line == null) {
					break;
				}

				temp.add(line);
			}

			file.seek(0L);

			for (int i = 0; i < temp.size(); i++) {
				if (index == i) {
					file.writeBytes("   " + name + '=' + value + "\r\n");
				}

				file.writeBytes((String) temp.get(i) + "\r\n");
			}

			return value;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return value;
	}

	/**
	 * Section order written here is the file layout; the Thirst Values section is not written, so
	 * the first lookup in it adds it at the end.
	 */
	private void createConfiguration() {
		try {
			configuration.createNewFile();

			initResources();

			file.writeBytes("Configuration Version " + VERSION + "\r\n\r\n");

			file.writeBytes(SECTION_BLOCKS_IDS + "{" + "\r\n" + "}\r\n\r\n");
			file.writeBytes(SECTION_ITEMS_IDS + "{" + "\r\n" + "}\r\n\r\n");

			file.writeBytes(SECTION_MOD_OPTIONS + "{" + "\r\n" + "}\r\n\r\n");

			file
					.writeBytes("# 1=half hunger/heart bar"
							+ "\r\n");
			file.writeBytes(SECTION_HUNGER_VALUES + "{" + "\r\n" + "}\r\n");

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void closeResources() {
		try {
			file.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
