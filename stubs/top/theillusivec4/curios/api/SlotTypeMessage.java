// Host stand-in: Curios API
package top.theillusivec4.curios.api;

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

        /**
         * This keeps only the identifier, while the Curios builder also sets size, icon and
         * priority.
         */
        public SlotTypeMessage build() {
            return new SlotTypeMessage(identifier);
        }
    }
}
