// Stand-in for Mixin's transformer: weaves the mod's mixins into their targets' class files at build time.
package org.spongepowered.asm.mixin.transformer;

import static org.objectweb.asm.Opcodes.*;

import com.google.gson.*;
import java.nio.file.*;
import java.util.List;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public class MixinWeaver {
    static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    static Path dir;
    static boolean changed;

    // args[0]: the classes folder; fabric.mod.json "mixins" -> each config's "package" + "mixins"/"client" classes
    public static void main(String[] args) throws Exception {
        dir = Path.of(args[0]);
        for (JsonElement c : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject config = json(c.getAsString());
            for (String list : new String[] {"mixins", "client"}) if (config.has(list))
                for (JsonElement m : config.getAsJsonArray(list)) weave(read(config.get("package").getAsString().replace('.', '/') + "/" + m.getAsString()));
        }
    }
    static JsonObject json(String file) throws Exception { return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject(); }
    static ClassNode read(String name) throws Exception { ClassNode c = new ClassNode(); new ClassReader(Files.readAllBytes(dir.resolve(name + ".class"))).accept(c, 0); return c; }

    static void weave(ClassNode mixin) throws Exception {
        // Targets come from the first annotation attribute as class types, so a @Mixin naming
        // targets by string fails here, unlike Mixin, which accepts both.
        for (Object t : (List<?>) annotation(mixin.invisibleAnnotations, "Mixin").values.get(1)) {
            ClassNode target = read(((Type) t).getInternalName());
            changed = false;
            for (FieldNode f : mixin.fields) if (annotation(f.invisibleAnnotations, "Shadow") != null) mutable(field(target, f.name), f.invisibleAnnotations);
            for (MethodNode m : mixin.methods) {
                AnnotationNode accessor = annotation(m.invisibleAnnotations, "gen/Accessor");
                // Only setters are generated for @Accessor here; Mixin also generates getters.
                if (accessor != null) setter(target, m, field(target, (String) accessor.values.get(1)));
                // The injection's method and at values are ignored: every handler runs before each
                // constructor return, whereas Mixin honours any target method and injection point.
                if (annotation(m.invisibleAnnotations, "injection/Inject") != null) inject(mixin.name, target, m);
            }
            if ((mixin.access & ACC_INTERFACE) != 0 && !target.interfaces.contains(mixin.name)) changed = target.interfaces.add(mixin.name);
            if (!changed) continue; // woven already
            ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            target.accept(w);
            Files.write(dir.resolve(target.name + ".class"), w.toByteArray());
        }
    }

    // @Accessor("field") void setX(T value): implemented on the target
    static void setter(ClassNode target, MethodNode m, FieldNode f) {
        mutable(f, m.invisibleAnnotations);
        if (find(target, m.name) != null) return;
        MethodNode a = new MethodNode(ACC_PUBLIC, m.name, m.desc, null, null);
        a.visitVarInsn(ALOAD, 0);
        a.visitVarInsn(Type.getType(f.desc).getOpcode(ILOAD), 1);
        a.visitFieldInsn(PUTFIELD, target.name, f.name, f.desc);
        a.visitInsn(RETURN);
        changed = target.methods.add(a);
    }

    // @Inject(method = "<init>", at = @At("RETURN")) handler(CallbackInfo): copied into the target, called before each constructor return
    static void inject(String from, ClassNode target, MethodNode m) {
        String to = target.name, name = m.name + "$mixin" + Integer.toHexString(from.hashCode());
        if (find(target, name) != null) return;
        MethodNode h = new MethodNode(m.access, name, m.desc, m.signature, null);
        m.accept(h);
        h.invisibleAnnotations = null; h.localVariables = null;
        for (AbstractInsnNode i : h.instructions) { // the mixin's @Shadow fields are the target's
            if (i instanceof FieldInsnNode f && f.owner.equals(from)) f.owner = to;
            if (i instanceof FrameNode f) for (List<Object> l : new List[] {f.local, f.stack}) if (l != null) l.replaceAll(o -> from.equals(o) ? to : o);
        }
        changed = target.methods.add(h);
        for (MethodNode init : target.methods) if (init.name.equals("<init>")) for (AbstractInsnNode r : init.instructions.toArray()) if (r.getOpcode() == RETURN) {
            MethodNode call = new MethodNode();
            call.visitVarInsn(ALOAD, 0);
            call.visitTypeInsn(NEW, CI);
            call.visitInsn(DUP);
            call.visitMethodInsn(INVOKESPECIAL, CI, "<init>", "()V", false);
            call.visitMethodInsn(INVOKESPECIAL, to, name, h.desc, false);
            init.instructions.insertBefore(r, call.instructions);
        }
    }

    static void mutable(FieldNode f, List<AnnotationNode> anns) { // @Mutable drops final
        if (annotation(anns, "Mutable") != null && (f.access & ACC_FINAL) != 0) { f.access &= ~ACC_FINAL; changed = true; }
    }
    static FieldNode field(ClassNode c, String name) { return c.fields.stream().filter(f -> f.name.equals(name)).findFirst().orElseThrow(); }
    static MethodNode find(ClassNode c, String name) { return c.methods.stream().filter(m -> m.name.equals(name)).findFirst().orElse(null); }
    static AnnotationNode annotation(List<AnnotationNode> anns, String name) { // null when absent
        return anns == null ? null : anns.stream().filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/" + name + ";")).findFirst().orElse(null);
    }
}
