// Stand-in for Fabric Loader's mixin step.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

import static org.objectweb.asm.Opcodes.*;

public class MixinAgent {
    static final Map<String, List<ClassNode>> MIXINS = new HashMap<>();
    static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    public static void premain(String args, Instrumentation inst) throws IOException {
        byte[] mod = read("fabric.mod.json");
        if (mod == null) return;
        for (JsonElement e : json(mod).getAsJsonArray("mixins")) {
            JsonObject cfg = json(read((e.isJsonObject() ? e.getAsJsonObject().get("config") : e).getAsString()));
            for (String k : new String[]{"mixins", "client", "server"}) if (cfg.has(k)) for (JsonElement m : cfg.getAsJsonArray(k)) {
                ClassNode cn = new ClassNode();
                new ClassReader(read((cfg.get("package").getAsString() + "." + m.getAsString()).replace('.', '/') + ".class")).accept(cn, ClassReader.EXPAND_FRAMES);
                List<Object> v = ann("Mixin", cn.visibleAnnotations, cn.invisibleAnnotations).values;
                for (int i = 1; i < v.size(); i += 2) for (Object t : (List<?>) v.get(i))
                    MIXINS.computeIfAbsent(t instanceof Type y ? y.getInternalName() : ((String) t).replace('.', '/'), x -> new ArrayList<>()).add(cn);
            }
        }
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] b) {
                if (MIXINS.containsKey(name)) try {
                    ClassNode t = new ClassNode();
                    new ClassReader(b).accept(t, ClassReader.EXPAND_FRAMES);
                    for (ClassNode m : MIXINS.get(name)) merge(t, m);
                    ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                    t.accept(w);
                    return w.toByteArray();
                } catch (Throwable x) { x.printStackTrace(); }
                return null;
            }
        });
    }

    static byte[] read(String n) throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(n)) { return in == null ? null : in.readAllBytes(); }
    }

    static JsonObject json(byte[] b) { return JsonParser.parseString(new String(b)).getAsJsonObject(); }

    static AnnotationNode ann(String n, List<?>... ls) {
        for (List<?> l : ls) if (l != null) for (Object o : l) if (((AnnotationNode) o).desc.equals("Lorg/spongepowered/asm/mixin/" + n + ";")) return (AnnotationNode) o;
        return null;
    }

    static Object val(AnnotationNode a, String k) {
        int i = a.values.indexOf(k);
        return i < 0 ? null : a.values.get(i + 1);
    }

    static void merge(ClassNode t, ClassNode m) {
        if ((m.access & ACC_INTERFACE) != 0) {
            t.interfaces.add(m.name);
            for (MethodNode mn : m.methods) {
                AnnotationNode a = ann("gen/Invoker", mn.visibleAnnotations, mn.invisibleAnnotations);
                // Interface methods without @Invoker, such as @Accessor ones, get no body here,
                // while Mixin generates accessors too.
                if (a == null) continue;
                MethodNode v = new MethodNode(ACC_PUBLIC, mn.name, mn.desc, null, null);
                v.visitVarInsn(ALOAD, 0);
                load(v, mn.desc, 1, new ArrayList<>());
                v.visitMethodInsn(INVOKEVIRTUAL, t.name, (String) val(a, "value"), mn.desc, false);
                v.visitInsn(Type.getReturnType(mn.desc).getOpcode(IRETURN));
                t.methods.add(v);
            }
            return;
        }
        ClassNode r = new ClassNode();
        m.accept(new ClassRemapper(r, new SimpleRemapper(m.name, t.name)));
        t.interfaces.addAll(r.interfaces);
        for (FieldNode f : r.fields) if (ann("Shadow", f.visibleAnnotations, f.invisibleAnnotations) == null) t.fields.add(f);
        for (MethodNode h : r.methods) {
            // Skips the mixin's constructors and static initializer, so initial values of mixin
            // fields are not applied; Mixin merges them into the target's.
            if (h.name.startsWith("<") || ann("Shadow", h.visibleAnnotations, h.invisibleAnnotations) != null) continue;
            t.methods.add(h);
            AnnotationNode a = ann("injection/Inject", h.visibleAnnotations, h.invisibleAnnotations);
            if (a != null) for (Object s : (List<?>) val(a, "method")) inject(t, h, (String) s, val(a, "cancellable") == Boolean.TRUE);
        }
    }

    static void load(MethodVisitor v, String desc, int i, List<Object> locals) {
        for (Type a : Type.getArgumentTypes(desc)) {
            v.visitVarInsn(a.getOpcode(ILOAD), i);
            i += a.getSize();
            int s = a.getSort();
            locals.add(s < 6 ? INTEGER : s == 6 ? FLOAT : s == 7 ? LONG : s == 8 ? DOUBLE : a.getInternalName());
        }
    }

    static void inject(ClassNode t, MethodNode h, String sel, boolean cancellable) {
        int p = sel.indexOf('(');
        for (MethodNode m : t.methods) {
            if (!m.name.equals(p < 0 ? sel : sel.substring(0, p)) || p >= 0 && !m.desc.equals(sel.substring(p))) continue;
            MethodNode k = new MethodNode();
            int ci = m.maxLocals;
            // Always builds a CallbackInfo, where Mixin gives non-void targets a
            // CallbackInfoReturnable.
            k.visitTypeInsn(NEW, CI);
            k.visitInsn(DUP);
            k.visitLdcInsn(m.name);
            k.visitInsn(cancellable ? ICONST_1 : ICONST_0);
            k.visitMethodInsn(INVOKESPECIAL, CI, "<init>", "(Ljava/lang/String;Z)V", false);
            k.visitVarInsn(ASTORE, ci);
            List<Object> locals = new ArrayList<>();
            load(k, (m.access & ACC_STATIC) != 0 ? m.desc : "(L" + t.name + ";" + m.desc.substring(1), 0, locals);
            k.visitVarInsn(ALOAD, ci);
            k.visitMethodInsn((h.access & ACC_STATIC) != 0 ? INVOKESTATIC : (h.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL, t.name, h.name, h.desc, false);
            k.visitVarInsn(ALOAD, ci);
            k.visitMethodInsn(INVOKEVIRTUAL, CI, "isCancelled", "()Z", false);
            Label go = new Label();
            k.visitJumpInsn(IFEQ, go);
            k.visitInsn(RETURN);
            k.visitLabel(go);
            AbstractInsnNode f = m.instructions.getFirst();
            while (f != null && f.getOpcode() < 0 && !(f instanceof FrameNode)) f = f.getNext();
            if (!(f instanceof FrameNode)) k.visitFrame(F_NEW, locals.size(), locals.toArray(), 0, new Object[0]);
            m.instructions.insert(k.instructions);
        }
    }
}
