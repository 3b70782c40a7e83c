// Host stand-in: Minecraft 1.16.5
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Plain text here; Minecraft's toString also lists siblings and style.
        return text;
    }
}
