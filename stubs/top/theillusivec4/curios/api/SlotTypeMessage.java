// Stand-in for the Curios API (1.16.5): only what the mod and the example call.
package top.theillusivec4.curios.api;

/** Asks Curios for a slot type. */
public class SlotTypeMessage {
    private final String identifier;

    private SlotTypeMessage(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static class Builder {
        private final String identifier;

        public Builder(String identifier) {
            this.identifier = identifier;
        }

        public SlotTypeMessage build() {
            return new SlotTypeMessage(identifier);
        }
    }
}
