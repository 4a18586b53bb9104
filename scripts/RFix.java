/*
 * Reads the dropped list that ResFilter writes and puts each dropped framework attr back into its
 * styleable array, using the id read from the framework jar. It then opens the nested classes,
 * writes R.java back in place and generates one subclassing R per library package. The R.java text
 * is the only shared state: each step takes it and returns it. The nested-class scan runs on the
 * rewritten text, because its pattern matches only the non-final form.
 */
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Patches the app's R.java made by aapt and writes one R class per library package.
 * Usage: java RFix.java R_JAVA APP_PACKAGE DROPPED_FILE ANDROID_ALL_JAR OUT_ROOT LIB_PACKAGE...
 * - nested classes become non-final, so each library R nested class can extend them
 *   (library code then reads its fields through the superclass);
 * - android attrs that ResFilter dropped from a declare-styleable (unknown to aapt's API 29 framework)
 *   are put back with their real ids, so library code finds its index fields.
 */
public class RFix {
    public static void main(String[] args) throws Exception {
        Path rJava = Path.of(args[0]);
        String appPackage = args[1];
        String text = Files.readString(rJava);
        // Maps each styleable to the android attrs dropped from it, in file order. A repeated line
        // adds nothing, and a line that does not split into exactly two words, such as a blank
        // one, is skipped.
        Map<String, List<String>> dropped = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[2]))) {
            String[] p = line.trim().split(" ");
            if (p.length == 2) {
                List<String> l = dropped.computeIfAbsent(p[0], k -> new ArrayList<>());
                if (!l.contains(p[1])) l.add(p[1]);
            }
        }
        if (!dropped.isEmpty()) {
            // With a null parent the loader sees only the given jar, so android.R$attr comes from
            // that jar and not from this script's own class path.
            ClassLoader cl = new URLClassLoader(new URL[]{Path.of(args[3]).toUri().toURL()}, null);
            Class<?> attrs = Class.forName("android.R$attr", false, cl);
            for (Map.Entry<String, List<String>> e : dropped.entrySet()) {
                for (String attr : e.getValue()) {
                    int id;
                    try {
                        Field f = attrs.getField(attr);
                        id = f.getInt(null);
                    } catch (NoSuchFieldException ex) {
                        // An attr that the jar also lacks has no id to insert, so it stays out of
                        // the styleable and gets no index field.
                        continue;
                    }
                    // Each call parses the current text again, so several attrs for one styleable
                    // are each sorted into the array as already grown by the earlier ones.
                    text = addToStyleable(text, e.getKey(), attr, id);
                }
            }
        }
        // Only nested classes carry "static", so the top-level R keeps its final modifier.
        text = text.replace("public static final class ", "public static class ");
        Files.writeString(rJava, text);

        List<String> nested = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(text);
        while (m.find()) nested.add(m.group(1));
        Path outRoot = Path.of(args[4]);
        for (int i = 5; i < args.length; i++) {
            String pkg = args[i];
            // The app's own R is the patched file itself, so no subclass is written for its
            // package.
            if (pkg.equals(appPackage)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String n : nested) {
                // Example: with APP_PACKAGE a.b and a nested class attr, library package c.d gets
                // OUT_ROOT/c/d/R.java holding "public static final class attr extends a.b.R.attr
                // {}". Then c.d.R.attr.x resolves to the inherited static field.
                sb.append("    public static final class ").append(n).append(" extends ")
                        .append(appPackage).append(".R.").append(n).append(" {}\n");
            }
            sb.append("}\n");
            Path dir = outRoot.resolve(pkg.replace('.', '/'));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), sb.toString());
        }
    }

    /** Inserts attr id into the styleable array (kept sorted) and renumbers its index fields. */
    static String addToStyleable(String text, String styleable, String attr, int id) {
        Pattern arr = Pattern.compile("public static final int\\[\\] " + styleable + " = \\{([^}]*)\\};");
        Matcher am = arr.matcher(text);
        // A styleable with no array in the text is returned unchanged, and no index field is
        // added.
        if (!am.find()) return text;
        List<Integer> ids = new ArrayList<>();
        for (String s : am.group(1).split(",")) {
            s = s.trim();
            // Each entry is hex after a two-character prefix. Parsing as long and then narrowing
            // keeps ids at or above 0x80000000 from overflowing int parsing.
            if (!s.isEmpty()) ids.add((int) Long.parseLong(s.substring(2), 16));
        }
        Pattern idx = Pattern.compile("public static final int " + styleable + "_(\\w+)\\s*=\\s*(\\d+);");
        Matcher im = idx.matcher(text);
        String[] names = new String[ids.size()];
        while (im.find()) {
            int i = Integer.parseInt(im.group(2));
            // Maps index fields back to array positions. A position named by more than one field
            // keeps the first name found, and indices past the array end are ignored.
            if (i < names.length && names[i] == null) names[i] = im.group(1);
        }
        List<long[]> entries = new ArrayList<>();
        List<String> entryNames = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            // Each entry pairs the unsigned id with its old position; the new attr takes position
            // ids.size().
            entries.add(new long[]{Integer.toUnsignedLong(ids.get(i)), i});
            entryNames.add(names[i]);
        }
        entries.add(new long[]{Integer.toUnsignedLong(id), ids.size()});
        entryNames.add("android_" + attr);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) order.add(i);
        // Sorts by unsigned id, and List.sort is stable, so equal ids keep their old order.
        // Example: {0x01010034, 0x7f030001} plus 0x0101057e gives 0x01010034, 0x0101057e,
        // 0x7f030001, so the field at old index 1 moves to 2 and the new attr gets index 1.
        order.sort((a, b) -> Long.compare(entries.get(a)[0], entries.get(b)[0]));
        StringBuilder arrText = new StringBuilder();
        Map<String, Integer> newIndex = new HashMap<>();
        for (int pos = 0; pos < order.size(); pos++) {
            int k = order.get(pos);
            if (pos > 0) arrText.append(", ");
            arrText.append(String.format("0x%08x", entries.get(k)[0]));
            // A position with no field name still goes into the array but gets no entry in
            // newIndex.
            if (entryNames.get(k) != null) newIndex.put(entryNames.get(k), pos);
        }
        text = text.substring(0, am.start()) + "public static final int[] " + styleable + " = {\n            "
                + arrText + "\n        };" + text.substring(am.end());
        im = idx.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (im.find()) {
            // Fields missing from newIndex stay as they were. Matched fields are rewritten with
            // their new index and with no spaces around the equals sign.
            Integer n = newIndex.get(im.group(1));
            im.appendReplacement(sb, Matcher.quoteReplacement(n == null ? im.group()
                    : "public static final int " + styleable + "_" + im.group(1) + "=" + n + ";"));
        }
        im.appendTail(sb);
        text = sb.toString();
        String field = "public static final int " + styleable + "_android_" + attr + "=" + newIndex.get("android_" + attr) + ";";
        // The array was rewritten above, so its end is found again in the current text, and the
        // new index field goes right after its closing brace.
        int at = text.indexOf("};", text.indexOf("public static final int[] " + styleable + " = {")) + 2;
        return text.substring(0, at) + "\n        " + field + text.substring(at);
    }
}
