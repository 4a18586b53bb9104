/*
 * Loads framework names from the dump into known, then rewrites every library folder under
 * RES_ROOT in sorted order, and finally writes all recorded removals for RFix to put back into
 * R.java. For each library, folders for API levels above 29 are deleted first. Macros are then
 * gathered from values folders and inlined everywhere, and each XML file goes through filterValues
 * or filterOther. known must be filled before any filtering, because every keep-or-drop test looks
 * names up there. dropped collects across all libraries and may hold the same line twice.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Makes library (and app) resource folders acceptable to Debian's aapt v1 against the API 29 framework.
 * Usage: java ResFilter.java RES_ROOT FRAMEWORK_DUMP DROPPED_OUT
 * RES_ROOT holds one res folder per library; each is rewritten in place.
 * FRAMEWORK_DUMP is the output of `aapt dump resources framework-res.apk`.
 * DROPPED_OUT receives "styleable attr" for each android attr removed from a declare-styleable.
 */
public class ResFilter {
    /**
     * Holds "type/name" keys such as "attr/textSize", filled only from the framework dump.
     */
    static Set<String> known = new HashSet<>();
    static List<String> dropped = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        // Only spec lines whose flags lie in 0x40000000 to 0x4fffffff count, and the resource type
        // must be lowercase letters.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x4[0-9a-f]{7}");
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        try (Stream<Path> libs = Files.list(root)) {
            for (Path lib : libs.sorted().toList()) filterLibrary(lib);
        }
        Files.write(Path.of(args[2]), dropped, StandardCharsets.UTF_8);
    }

    static void filterLibrary(Path lib) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(lib)) {
            dirs = s.sorted().toList();
        }
        // Example: "values-v31" and "layout-v33-land" are deleted, while "values-v21" and
        // "values-night" are kept. Deletion comes before the walk, so files in deleted folders are
        // never read.
        Pattern newer = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            Matcher m = newer.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        // Maps macro names to values across the whole library. A later definition of the same name
        // replaces an earlier one, and insertion order fixes the order of replacement.
        Map<String, String> macros = new LinkedHashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(lib)) {
            // The list is taken once and reused. The second loop reads each file again, so it sees
            // the file with the macro definitions already stripped.
            s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(files::add);
        }
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String text = Files.readString(f);
            Matcher m = macro.matcher(text);
            boolean any = false;
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
                any = true;
            }
            if (any) Files.writeString(f, macro.matcher(text).replaceAll(""));
        }
        for (Path f : files) {
            String text = Files.readString(f);
            String out = text;
            // A reference is replaced only where a quote or "<" follows it, so "@macro/a" is never
            // replaced inside "@macro/ab". Up to four rounds resolve macros whose values name
            // other macros; anything left after that stays as written.
            for (int round = 0; round < 4 && out.contains("@macro/"); round++) {
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    out = out.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                }
            }
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            out = values ? filterValues(out) : filterOther(out);
            // A file is written only when something changed.
            if (!out.equals(text)) Files.writeString(f, out);
        }
    }

    static String filterValues(String text) {
        // Both the self-closing and the empty-element forms of <id> become <item type="id">
        // entries.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Example: <dimen name="w">50%</dimen> becomes an item of type dimen with format fraction
        // holding 50%.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">\\s*([0-9.]+%)\\s*</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // declare-styleable: android attrs take no format; attrs the framework lacks are dropped and recorded
        Pattern styleable = Pattern.compile("(<declare-styleable name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Matcher sm = styleable.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (sm.find()) {
            String name = sm.group(2);
            String body = sm.group(3);
            // An android attr is cut down to a bare reference, which drops any format or enum
            // children. Attrs without the android prefix are not matched and stay as written.
            Matcher am = Pattern.compile("<attr\\s[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder bb = new StringBuilder();
            while (am.find()) {
                String attr = am.group(1);
                String repl;
                if (!known.contains("attr/" + attr)) {
                    // Recorded as "styleable attr", the two-word line format that RFix splits.
                    dropped.add(name + " " + attr);
                    repl = "";
                } else {
                    repl = "<attr name=\"android:" + attr + "\"/>";
                }
                am.appendReplacement(bb, Matcher.quoteReplacement(repl));
            }
            am.appendTail(bb);
            sm.appendReplacement(sb, Matcher.quoteReplacement(sm.group(1) + bb + sm.group(4)));
        }
        sm.appendTail(sb);
        text = sb.toString();
        // style items naming framework attrs or values that API 29 lacks
        Pattern item = Pattern.compile("<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>(.*?)</item>", Pattern.DOTALL);
        Matcher im = item.matcher(text);
        StringBuilder ib = new StringBuilder();
        while (im.find()) {
            // An item is dropped if its attr is unknown, or if its value is a single reference to
            // an unknown framework resource.
            boolean drop = !known.contains("attr/" + im.group(1)) || unknownRef(im.group(2));
            im.appendReplacement(ib, Matcher.quoteReplacement(drop ? "" : im.group()));
        }
        im.appendTail(ib);
        text = ib.toString();
        // This second pass covers items of any name, but only those with plain text content; items
        // holding child tags are not matched.
        Pattern anyItem = Pattern.compile("<item name=\"([^\"]+)\"[^>]*>([^<]*)</item>");
        Matcher am = anyItem.matcher(text);
        StringBuilder ab = new StringBuilder();
        while (am.find()) {
            am.appendReplacement(ab, Matcher.quoteReplacement(unknownRef(am.group(2)) ? "" : am.group()));
        }
        am.appendTail(ab);
        return ab.toString();
    }

    static boolean unknownRef(String value) {
        // Example: "@android:drawable/x" gives "drawable/x". "?android:attr/colorAccent" gives
        // "attr/colorAccent", because the optional "attr/" is given up so that the type group can
        // match "attr".
        Matcher m = Pattern.compile("^\\s*[@?]android:(?:attr/)?([a-z]+)/([A-Za-z0-9_.]+)\\s*$").matcher(value);
        if (m.find()) return !known.contains(m.group(1) + "/" + m.group(2));
        // The short form "?android:colorAccent" names an attr.
        m = Pattern.compile("^\\s*\\?android:([A-Za-z0-9_.]+)\\s*$").matcher(value);
        if (m.find()) return !known.contains("attr/" + m.group(1));
        // Anything else counts as known, including a value with text around the reference or a
        // reference outside android.
        return false;
    }

    static String filterOther(String text) {
        // Turns every "@id/" reference into "@+id/", so aapt creates the id wherever it is
        // referenced.
        text = text.replace("=\"@id/", "=\"@+id/");
        // The leading whitespace is part of the match, so a dropped attribute takes its separating
        // space with it. "xmlns:android" has no whitespace right before "android" and is never
        // matched.
        Matcher m = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=\"([^\"]*)\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean drop = !known.contains("attr/" + m.group(1)) || unknownRef(m.group(2));
            m.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // A child path sorts after its parent, so the reversed order deletes every entry
            // before its directory and each directory is empty when deleted.
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(p);
        }
    }
}
