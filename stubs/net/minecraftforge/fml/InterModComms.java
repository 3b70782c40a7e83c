// Host stand-in: Forge 36
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class InterModComms {
    private static final Map<String, List<IMCMessage>> queues = new HashMap<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        // Always true here, while Forge refuses messages to mods that are not loaded.
        return queues.computeIfAbsent(modId, id -> new ArrayList<>()).add(new IMCMessage(method, thing));
    }

    /** Takes the messages sent to modId off its queue. */
    public static List<IMCMessage> getMessages(String modId) {
        // Forge returns a Stream rather than a List.
        List<IMCMessage> messages = queues.remove(modId);
        return messages == null ? Collections.emptyList() : messages;
    }

    public static class IMCMessage {
        private final String method;
        private final Supplier<?> thing;

        IMCMessage(String method, Supplier<?> thing) {
            this.method = method;
            this.thing = thing;
        }

        public String getMethod() {
            return method;
        }

        public Supplier<?> getMessageSupplier() {
            return thing;
        }
    }
}
