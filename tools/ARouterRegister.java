// process-classes step: does what ARouter's auto-register plugin does in a Gradle build. ARouter's
// own start-up finds its route tables by scanning the APK's dex files, which finds nothing on the
// JVM; the plugin instead writes a register("...") call for every route table class into
// LogisticsCenter.loadRouterMap(). Usage: java -cp asm:asm-tree ARouterRegister.java target/classes
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public class ARouterRegister {
    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        Path routes = classes.resolve("com/alibaba/android/arouter/routes");
        List<String> tables;
        try (Stream<Path> files = Files.list(routes)) {
            tables = files.map(p -> p.getFileName().toString())
                    .filter(n -> n.endsWith(".class") && n.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$[^$]+\\.class"))
                    .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
                    .sorted().collect(Collectors.toList());
        }
        Path center = classes.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class");
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(center)).accept(node, 0);
        for (MethodNode m : node.methods) {
            if (!m.name.equals("loadRouterMap")) continue;
            InsnList body = new InsnList();
            body.add(new InsnNode(Opcodes.ICONST_0));
            body.add(new FieldInsnNode(Opcodes.PUTSTATIC, node.name, "registerByPlugin", "Z"));
            for (String table : tables) {
                body.add(new LdcInsnNode(table));
                body.add(new MethodInsnNode(Opcodes.INVOKESTATIC, node.name, "register", "(Ljava/lang/String;)V", false));
            }
            body.add(new InsnNode(Opcodes.RETURN));
            m.instructions = body;
            m.tryCatchBlocks.clear();
            m.localVariables = null;
            m.maxStack = 1;
        }
        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        Files.write(center, writer.toByteArray());
        System.out.println("ARouterRegister: " + tables.size() + " route tables registered");
    }
}
