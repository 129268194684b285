package infestation.gui;

import infestation.CoreProxy;
import infestation.Version;
import infestation.tile.TileStreamPlayer;

import org.lwjgl.input.Keyboard;

import unnamed.ModLoader;
import unnamed.abp;
import unnamed.vp;

public class GuiStreamPlayer extends vp
{
    //Text stuff
    private GuiTextFieldFixed textboxUrlName;
    
    //GUI buttons
    private abp btnOnOff;
    private abp btnSave;
    private abp btnExit;
    private abp btnLouder;
    private abp btnQuieter;
    
    //Our selected entity
    private TileStreamPlayer entityStreamPlayer;
    
    public GuiStreamPlayer(TileStreamPlayer tileentitystreamplayer)
    {
        entityStreamPlayer = tileentitystreamplayer;
    }

    /** Adds the buttons (and other controls) to the screen in question */
    @SuppressWarnings("unchecked") //Minecraft was edited to not be generic
    public void c()
    {
        //Clear array list
        s.clear();
        
        //Enable repeat events
        Keyboard.enableRepeatEvents(true);
        
        //Set the on/off button text from the playing state
        if(entityStreamPlayer.playing)
        {
            // The label reflects the current state, so it reads "Turn off" while playing.
            btnOnOff = new abp(3, q / 2 - 110, 90, 50, 20, "Turn off");
        }
        else
        {
            btnOnOff = new abp(3, q / 2 - 110, 90, 50, 20, "Turn on");
        }
        btnSave = new abp(4, q / 2 - 60, 90, 40, 20, "Save");
        btnExit = new abp(2, q / 2 - 20, 90, 40, 20, "Close");
        btnLouder = new abp(6, q / 2 + 20, 90, 40, 20, "Vol+");
        btnQuieter = new abp(5, q / 2 + 60, 90, 40, 20, "Vol-");
        
        //The text box to create
        textboxUrlName = new GuiTextFieldFixed(this, u, q / 2 - 150, 60, 300, 20, entityStreamPlayer.streamUrl);
        
        //Focus the text box
        textboxUrlName.isFocused = true;
        
        //Limit the url length
        textboxUrlName.setMaxStringLength(128);
        
        //Add buttons to screen
        s.add(btnOnOff);
        s.add(btnSave);
        s.add(btnExit);
        s.add(btnLouder);
        s.add(btnQuieter);
    }
    
    //Cleanup of self
    public void e()
    {
        Keyboard.enableRepeatEvents(false);
    }
    
    //Bump
    protected void a(abp guibutton)
    {
        // Clicks on buttons with h false are ignored.
        if(!guibutton.h)
        {
            return;
        }
        
        //Exit button
        if(guibutton.f == 2)
        {
            //Update on change
            entityStreamPlayer.j();
            
            //Update and close
            ModLoader.getMinecraftInstance().a(null);
        }
        
        //On\Off button
        if(guibutton.f == 3)
        {
            //Is the world multiplayer
            if(CoreProxy.isMultiplayerWorld())
            {
                //Toggle
                entityStreamPlayer.playing = !entityStreamPlayer.playing;
                
                //Update the button text
                if(entityStreamPlayer.playing)
                {
                    btnOnOff.e = "Turn off";
                }
                else
                {
                    btnOnOff.e = "Turn on";
                }
                
                //Send settings to the server
                CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
            }
            else
            {
                //Toggle
                entityStreamPlayer.playing = !entityStreamPlayer.playing;
                
                //Send local settings
                CoreProxy.onStreamPlayerChanged(entityStreamPlayer.j, entityStreamPlayer.k, entityStreamPlayer.l,
                    textboxUrlName.getText().trim(), entityStreamPlayer.volume, entityStreamPlayer.playing, entityStreamPlayer);
                
                //Update the button text
                if(entityStreamPlayer.playing)
                {
                    btnOnOff.e = "Turn off";
                }
                else
                {
                    btnOnOff.e = "Turn on";
                }
            }
        }
        
        //Save button
        if(guibutton.f == 4)
        {
            //Is the world multiplayer
            if(CoreProxy.isMultiplayerWorld())
            {
                //Copy string to entity
                entityStreamPlayer.streamUrl = textboxUrlName.getText().trim();
                
                //Send settings to the server
                CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
            }
            else
            {
                //Copy string to entity
                entityStreamPlayer.streamUrl = textboxUrlName.getText().trim();
                // The drawn url is kept equal to the saved one in single player.
                entityStreamPlayer.streamUrlDraw = entityStreamPlayer.streamUrl;
                
                //Send local settings
                CoreProxy.onStreamPlayerChanged(entityStreamPlayer.j, entityStreamPlayer.k, entityStreamPlayer.l,
                    entityStreamPlayer.streamUrl.trim(), entityStreamPlayer.volume, entityStreamPlayer.playing, entityStreamPlayer);
            }
        }
        
        //Volume quieter
        if(guibutton.f == 5)
        {
            //Is the world multiplayer
            if(CoreProxy.isMultiplayerWorld())
            {
                //Bump volume
                entityStreamPlayer.volume = entityStreamPlayer.volume - 10;
                
                //Limit
                if(entityStreamPlayer.volume < 0)
                {
                    entityStreamPlayer.volume = 0;
                }
                
                //Send settings to the server
                CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
            }
            else
            {
                //Bump volume
                entityStreamPlayer.volume = entityStreamPlayer.volume - 10;
                
                //Limit
                if(entityStreamPlayer.volume < 0)
                {
                    entityStreamPlayer.volume = 0;
                }
                
                //Send local settings
                CoreProxy.onStreamPlayerChanged(entityStreamPlayer.j, entityStreamPlayer.k, entityStreamPlayer.l,
                    textboxUrlName.getText().trim(), entityStreamPlayer.volume, entityStreamPlayer.playing, entityStreamPlayer);
            }
        }
        
        //Volume louder
        if(guibutton.f == 6)
        {
            //Is the world multiplayer
            if(CoreProxy.isMultiplayerWorld())
            {
                //Bump volume
                entityStreamPlayer.volume = entityStreamPlayer.volume + 10;
                
                //Limit
                if(entityStreamPlayer.volume > 1000)
                {
                    entityStreamPlayer.volume = 1000;
                }
                
                //Send settings to the server
                CoreProxy.sendToServer(entityStreamPlayer.getUpdatePacket().getPacket(), Version.basemodmp);
            }
            else
            {
                //Bump volume
                entityStreamPlayer.volume = entityStreamPlayer.volume + 10;
                
                //Limit
                if(entityStreamPlayer.volume > 1000)
                {
                    entityStreamPlayer.volume = 1000;
                }
                
                //Send local settings
                CoreProxy.onStreamPlayerChanged(entityStreamPlayer.j, entityStreamPlayer.k, entityStreamPlayer.l,
                    textboxUrlName.getText().trim(), entityStreamPlayer.volume, entityStreamPlayer.playing, entityStreamPlayer);
            }
        }
    }

    //Called when a key is typed
    protected void a(char c, int i)
    {
        //Send key input to text boxes
        if(textboxUrlName.isFocused)
        {
            textboxUrlName.textboxKeyTyped(c, i);
        }
        
        //ESC quit entirely
        if(i == 1)
        {
            //Update on change
            entityStreamPlayer.j();
            
            //Update and close
            ModLoader.getMinecraftInstance().a(null);
        }
    }
    
    //Called when the mouse is clicked
    @Override
    protected void a(int i, int j, int k)
    {
        // The base click handling runs first, then the text box gets the same click for focus and
        // cursor.
        super.a(i, j, k); //Main method call
        textboxUrlName.mouseClicked(i, j, k);
    }
    
    //Called every screen update
    public void a()
    {
        textboxUrlName.updateCursorCounter();
    }
    
    //Called per frame to render the screen
    public void a(int i, int j, float f)
    {
        // Each line is drawn twice, first in black one pixel down and right, as a shadow under the
        // coloured text.
        a(u, "Enter Music Stream URL:", q / 2 + 1, 21, 0x000000);
        a(u, "Enter Music Stream URL:", q / 2, 20, 0x008B00);
        a(u, "The SHOUTcast stream must be type MP3 \"not\" AAC to work", q / 2 + 1, 41, 0x000000);
        a(u, "The SHOUTcast stream must be type MP3 \"not\" AAC to work", q / 2, 40, 0xCD3333);
        for(int k = 0; k < s.size(); k++)
        {
            Object obj = s.get(k);
            if(obj instanceof abp)
            {
                abp guibutton = (abp)obj;
                // Only buttons with h set are drawn, the same flag that gates clicks.
                if(guibutton.h)
                {
                    guibutton.a(p, i, j);
                }
            }
        }
        textboxUrlName.drawTextBox();
    }
}
