/*
 * Walks each .aar in the first argument's folder. It copies the .class entries of the AAR's nested
 * classes.jar into the classes folder. Where the AAR has an R.txt, it writes R.java under the
 * package named in its AndroidManifest.xml. The static id map lasts the whole run, so a name
 * shared by two libraries gets one number in both R classes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run as a single-file program): Maven puts no AAR on a class path, so this unzips each
 * AAR's classes.jar into the classes folder and writes an R class for each AAR that has an R.txt.
 * Library R.txt ids are 0, so each (type, name) gets one distinct non-zero id, the same in every
 * package. Arguments: the folder of AARs, the classes folder, the folder for the R sources.
 */
public class UnpackAars
{
	/**
	 * Keyed "type/name" and filled only through id, so each number depends on the order in which
	 * AARs and lines are read.
	 */
	static final Map<String, Integer> ids = new HashMap<> ();

	static int id (String type, String name)
	{
		// ids.size() is read before the new key is added, so the first key gets 0x7f000001 and the
		// second gets 0x7f000002.
		return ids.computeIfAbsent (type + "/" + name, key -> 0x7f000001 + ids.size ());
	}

	public static void main (String[] args) throws IOException
	{
		try (DirectoryStream<Path> aars = Files.newDirectoryStream (Path.of (args [0]), "*.aar")) {
			for (Path aar : aars) {
				try (ZipFile zip = new ZipFile (aar.toFile ())) {
					ZipEntry jar = zip.getEntry ("classes.jar");
					if (jar != null)
						unzip (new ZipInputStream (zip.getInputStream (jar)), Path.of (args [1]));
					ZipEntry r = zip.getEntry ("R.txt");
					if (r != null) {
						Matcher pkg = Pattern.compile ("package=\"([^\"]+)\"").matcher (read (zip, zip.getEntry ("AndroidManifest.xml")));
						// group(1) below needs this find() to have matched a package attribute.
						pkg.find ();
						writeR (pkg.group (1), read (zip, r), Path.of (args [2]));
					}
				}
			}
		}
	}

	static String read (ZipFile zip, ZipEntry entry) throws IOException
	{
		return new String (zip.getInputStream (entry).readAllBytes ());
	}

	static void unzip (ZipInputStream in, Path to) throws IOException
	{
		for (ZipEntry e; (e = in.getNextEntry ()) != null; ) {
			if (!e.getName ().endsWith (".class"))
				continue;
			Path file = to.resolve (e.getName ());
			Files.createDirectories (file.getParent ());
			// ZipInputStream ends its reads at the end of the current entry, so only this class's
			// bytes are copied; a class found in two AARs keeps the copy read last.
			Files.copy (in, file, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** R.txt lines: "int TYPE NAME VALUE", "int[] styleable NAME { V, ... }" followed by "int styleable NAME_ATTR INDEX". */
	static void writeR (String pkg, String txt, Path to) throws IOException
	{
		Map<String, StringBuilder> types = new TreeMap<> ();
		Map<String, long[]> arrays = new LinkedHashMap<> ();
		String array = null;
		for (String line : txt.split ("\n")) {
			// A limit of 4 keeps a spaced array body such as "{ 0x1, 0x2 }" whole in f[3]; blank
			// lines give fewer fields and are skipped.
			String[] f = line.trim ().split (" ", 4);
			if (f.length < 4)
				continue;
			StringBuilder out = types.computeIfAbsent (f [1], t -> new StringBuilder ());
			if (f [0].equals ("int[]")) {
				array = f [2];
				String values = f [3].replaceAll ("[{}\\s]", "");
				arrays.put (array, values.isEmpty () ? new long[0] : Arrays.stream (values.split (",")).mapToLong (Long::decode).toArray ());
			} else if (f [1].equals ("styleable")) {
				int index = Integer.parseInt (f [3]);
				long[] values = arrays.get (array);
				// array is the name from the last int[] line seen. The attribute name is the field
				// name after that name and its underscore: array Foo with field Foo_bar gives
				// id("attr", "bar"). A non-zero value from R.txt is kept.
				if (values [index] == 0)
					values [index] = id ("attr", f [2].substring (array.length () + 1));
				out.append ("\t\tpublic static int ").append (f [2]).append (" = ").append (index).append (";\n");
			} else {
				out.append ("\t\tpublic static int ").append (f [2]).append (" = 0x").append (Integer.toHexString (id (f [1], f [2]))).append (";\n");
			}
		}
		arrays.forEach ((name, values) -> types.get ("styleable").append ("\t\tpublic static int[] ").append (name).append (" = { ")
			.append (String.join (", ", Arrays.stream (values).mapToObj (v -> "0x" + Long.toHexString (v)).toArray (String[]::new))).append (" };\n"));
		StringBuilder java = new StringBuilder ("package " + pkg + ";\n\npublic final class R\n{\n");
		types.forEach ((type, fields) -> java.append ("\tpublic static final class ").append (type).append ("\n\t{\n").append (fields).append ("\t}\n"));
		Path file = to.resolve (pkg.replace ('.', '/')).resolve ("R.java");
		Files.createDirectories (file.getParent ());
		Files.writeString (file, java.append ("}\n"));
	}
}
