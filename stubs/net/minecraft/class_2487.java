// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    private final Map<String, Object> map = new LinkedHashMap<>();

    private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
    public byte getType() { return 10; }
    public boolean method_10545(String k) { return map.containsKey(k); }
    public boolean method_10573(String k, int type) {
        Object v = map.get(k);
        int t = v instanceof class_2520 e ? e.getType() : v instanceof String ? 8 : v == null ? 0 : List.of(Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class).indexOf(v.getClass()) + 1;
        return t != 0 && (t == type || type == 99 && v instanceof Number);
    }
    public class_2520 method_10566(String k, class_2520 e) { return map.put(k, e) instanceof class_2520 p ? p : null; }
    public void method_10567(String k, byte v) { map.put(k, v); }
    public void method_10569(String k, int v) { map.put(k, v); }
    public void method_10556(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
    public void method_10582(String k, String v) { map.put(k, v); }
    public void putFloat(String k, float v) { map.put(k, v); }
    public void putDouble(String k, double v) { map.put(k, v); }
    public byte method_10571(String k) { return num(k).byteValue(); }
    public int method_10550(String k) { return num(k).intValue(); }
    public boolean method_10577(String k) { return method_10571(k) != 0; }
    public float getFloat(String k) { return num(k).floatValue(); }
    public double getDouble(String k) { return num(k).doubleValue(); }
    public String method_10558(String k) { return map.get(k) instanceof String s ? s : ""; }
    public class_2487 getCompound(String k) { return map.get(k) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 method_10554(String k, int type) { return map.get(k) instanceof class_2499 l && (l.isEmpty() || l.get(0).getType() == type) ? l : new class_2499(); }
    public class_2487 copy() { class_2487 c = new class_2487(); map.forEach((k, v) -> c.map.put(k, v instanceof class_2520 e ? e.copy() : v)); return c; }
    /**
     * Unlike vanilla SNBT, keys are never quoted and short and long values get no s or L suffix.
     */
    public String toString() {
        StringJoiner j = new StringJoiner(",", "{", "}");
        map.forEach((k, v) -> j.add(k + ":" + (v instanceof String s ? '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'
            : v + (v instanceof Byte ? "b" : v instanceof Float ? "f" : v instanceof Double ? "d" : ""))));
        return j.toString();
    }
    public boolean equals(Object o) { return o instanceof class_2487 c && c.map.equals(map); }
    public int hashCode() { return map.hashCode(); }
}
