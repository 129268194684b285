package infestation.gui;

import unnamed.nl;
import unnamed.vp;

/**
 * One line of text the player types into: focused by a click inside it, limited in length, with
 * a blinking cursor while focused.
 */
public class GuiTextFieldFixed
{
    public boolean isFocused = false;

    private final vp screen;
    private final nl fontRenderer;
    private final int xPos;
    private final int yPos;
    private final int width;
    private final int height;
    private String text;
    /**
     * Applies until setMaxStringLength changes it.
     */
    private int maxStringLength = 32;
    private int cursorCounter;

    public GuiTextFieldFixed(vp screen, nl fontRenderer, int x, int y, int width, int height, String text)
    {
        this.screen = screen;
        this.fontRenderer = fontRenderer;
        this.xPos = x;
        this.yPos = y;
        this.width = width;
        this.height = height;
        this.text = text == null ? "" : text;
    }

    public String getText()
    {
        return text;
    }

    public void setMaxStringLength(int length)
    {
        maxStringLength = length;
        if (text.length() > length)
        {
            // A smaller limit cuts existing text, so "abcdef" with limit 4 becomes "abcd".
            text = text.substring(0, length);
        }
    }

    /** Backspace (key 14) removes the last character; a printable one is added while there is room. */
    public void textboxKeyTyped(char character, int key)
    {
        if (key == 14)
        {
            if (text.length() > 0)
            {
                text = text.substring(0, text.length() - 1);
            }
        }
        else if (character >= ' ' && character != 127 && text.length() < maxStringLength)
        {
            text += character;
        }
    }

    /** A click inside focuses it and a click elsewhere takes the focus away. */
    public void mouseClicked(int x, int y, int button)
    {
        // The right and bottom edges are exclusive: with xPos 10 and width 100, x 109 focuses the
        // field and x 110 does not.
        isFocused = x >= xPos && x < xPos + width && y >= yPos && y < yPos + height;
    }

    public void updateCursorCounter()
    {
        cursorCounter++;
    }

    /** Draws the text, with the cursor showing for six ticks of every twelve while focused. */
    public void drawTextBox()
    {
        boolean cursor = isFocused && cursorCounter / 6 % 2 == 0;
        // The text is centred vertically, so a height of 20 draws it at yPos + 6.
        fontRenderer.b(text + (cursor ? "_" : ""), xPos + 4, yPos + (height - 8) / 2, 0xE0E0E0);
    }
}
