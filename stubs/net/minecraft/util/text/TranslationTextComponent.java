// Host stand-in: Minecraft 1.16.5
package net.minecraft.util.text;

/** Shows its key untranslated, then what was appended; a style shows as its name in brackets. */
public class TranslationTextComponent implements ITextComponent {
    private final StringBuilder text;
    private TextFormatting style;

    public TranslationTextComponent(String key) {
        this.text = new StringBuilder(key);
    }

    public TranslationTextComponent func_230529_a_(ITextComponent sibling) {
        text.append(sibling);
        return this;
    }

    public TranslationTextComponent func_240699_a_(TextFormatting style) {
        // Replaces any earlier style; Minecraft merges formats, so GOLD then bold keeps both.
        this.style = style;
        return this;
    }

    @Override
    public String toString() {
        return (style == null ? "" : "[" + style + "] ") + text;
    }
}
