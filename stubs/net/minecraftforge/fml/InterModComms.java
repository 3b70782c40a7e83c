// Host stand-in: Forge 36
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class InterModComms {
    private static final List<IMCMessage> queue = new ArrayList<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        return queue.add(new IMCMessage(modId, method, thing));
    }

    public static List<IMCMessage> getMessages(String modId) {
        List<IMCMessage> messages = new ArrayList<>();
        queue.removeIf(message -> message.modId.equals(modId) && messages.add(message));
        return messages;
    }

    public static class IMCMessage {
        private final String modId;
        private final String method;
        private final Supplier<?> thing;

        IMCMessage(String modId, String method, Supplier<?> thing) {
            this.modId = modId;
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
