import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Pins every compiled resource that a checked-in R.java names to the id that R.java holds.
 * Reads a first aapt pass's `aapt dump resources` (real names: Theme.MiniApp for R's Theme_MiniApp)
 * and the R.java files; writes a values/public.xml for the second pass. Styleables can't be pinned,
 * and neither can attrs nor any type R puts at type id 0x01: aapt v1 aborts ("First type is not
 * attr!") unless attr is the package's first type, while R (aapt2's order) has attr at 0x04.
 * Usage: java build/PinResources.java <dump.txt> <out public.xml> <R.java>...
 */
public class PinResources {
    static final Pattern SPEC = Pattern.compile("^\\s*spec resource 0x[0-9a-fA-F]+ [^:]+:([a-z\\-]+)/(\\S+?):? ");
    static final Pattern INNER = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    static final Pattern FIELD = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");

    public static void main(String[] args) throws IOException {
        // compiled resources: type -> (R field name -> real name)
        Map<String, Map<String, String>> compiled = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            Matcher m = SPEC.matcher(line + " ");
            if (!m.find()) continue;
            String type = m.group(1), name = m.group(2);
            compiled.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_'), name);
        }
        // pins: "type/name" -> id, first R.java wins on a clash
        Map<String, Integer> pins = new TreeMap<>();
        Map<Integer, String> byId = new HashMap<>();
        int clashes = 0;
        for (int i = 2; i < args.length; i++) {
            String type = null;
            for (String line : Files.readAllLines(Paths.get(args[i]), StandardCharsets.UTF_8)) {
                Matcher c = INNER.matcher(line);
                if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
                Matcher f = FIELD.matcher(line);
                if (type == null || type.equals("styleable") || type.equals("attr") || !f.find()) continue;
                String real = compiled.getOrDefault(type, Map.of()).get(f.group(1));
                if (real == null) continue;
                int id = (int) Long.decode(f.group(2)).longValue();
                if (((id >> 16) & 0xff) == 0x01) continue;
                String key = type + "/" + real;
                Integer old = pins.get(key);
                String owner = byId.get(id);
                if ((old != null && old != id) || (owner != null && !owner.equals(key))) {
                    clashes++;
                    System.err.println("PinResources: skip " + key + "=0x" + Integer.toHexString(id) + " from " + args[i]
                        + (old != null ? " (pinned 0x" + Integer.toHexString(old) + ")" : " (id taken by " + owner + ")"));
                    continue;
                }
                pins.put(key, id);
                byId.put(id, key);
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            int slash = e.getKey().indexOf('/');
            // an id made by "@+id/" in a layout is not yet defined when aapt reads public.xml
            if (e.getKey().startsWith("id/"))
                sb.append("    <item type=\"id\" name=\"").append(e.getKey().substring(3)).append("\" />\n");
            sb.append("    <public type=\"").append(e.getKey(), 0, slash).append("\" name=\"")
              .append(e.getKey().substring(slash + 1)).append("\" id=\"0x")
              .append(String.format("%08x", e.getValue())).append("\" />\n");
        }
        sb.append("</resources>\n");
        Path out = Paths.get(args[1]);
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
        System.out.println("PinResources: " + pins.size() + " pins, " + clashes + " skipped");
    }
}
