/*
 * Handles bonemeal used on BlockCustomTree and BlockMintCrop blocks. When world.F is false it
 * changes the world itself: if mod_BetterFarming.bonemealFlag is set, it either raises the world.e
 * value by one or calls the block's own growth method. When world.F is true it changes nothing and
 * sends a "betterFarming" packet instead. The packet's first int picks the action (1 tree, 2 mint
 * crop, 3 step), and mergePackets appends the player name bytes after the header. Both branches
 * pick between a step and full growth with the same test, but only the local branch checks
 * bonemealFlag.
 */
package unnamed;

import forge.IBonemealHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BonemealHandlerBF implements IBonemealHandler {

    @Override
    public boolean onUseBonemeal(xd world, int blockID, int X, int Y, int Z) {

        // block comes from pb.m, indexed by the id that world.a gives for the position, so it is
        // not taken from the blockID argument; blockID is only the id written back in the step
        // case.
        pb block = pb.m[world.a(X, Y, Z)];
        int metadata = world.e(X, Y, Z);

        if (!world.F) {
            if (mod_BetterFarming.bonemealFlag) {

                // Step mode applies when instantGrowFlag is false and the value is not 4, so a
                // value of exactly 4 takes the full-growth branch even with instantGrowFlag off.
                if (!mod_BetterFarming.instantGrowFlag && world.e(X, Y, Z) != 4) {
                    // Only values 0 to 3 get here and step up. For example, 3 becomes 4, and the
                    // next use then grows the block fully. Values of 5 or more match nothing and
                    // fall through to return false.
                    if (world.e(X, Y, Z) < 5 && (block instanceof BlockCustomTree || block instanceof BlockMintCrop)) {
                        world.d(X, Y, Z, blockID, world.e(X, Y, Z) + 1);
                        return true;
                    }
                } else {
                    if (block instanceof BlockCustomTree) {
                        // The result is whatever growTree reports, so a failed growth returns
                        // false.
                        return ((BlockCustomTree) block).growTree(world, X, Y, Z);
                    } else if (block instanceof BlockMintCrop) {
                        ((BlockMintCrop) block).f(world, X, Y, Z);
                        return true;
                    }
                }
            }
        } else {

            // When world.F is true the world is left alone; the server side is asked to act
            // through this packet.
            ee packet = new ee();
            packet.a = "betterFarming";

            // getBytes uses the platform default charset; the length is written into the header so
            // the receiver can split the name off the end.
            byte[] playerNameBytes = ModLoader.getMinecraftInstance().h.aA.getBytes();

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(byteStream);

            // This is the same step-or-full test as the local branch, but it is reached without
            // checking bonemealFlag.
            if (!mod_BetterFarming.instantGrowFlag && world.e(X, Y, Z) != 4) {
                if (world.e(X, Y, Z) < 5 && (block instanceof BlockCustomTree || block instanceof BlockMintCrop)) {

                    try {
                        // Type 3 is step growth: seven big-endian ints (28 bytes), then
                        // playerNameBytes, whose length is the last int.
                        output.writeInt(3);
                        output.writeInt(X);
                        output.writeInt(Y);
                        output.writeInt(Z);
                        output.writeInt(block.bO);
                        output.writeInt(metadata);
                        output.writeInt(playerNameBytes.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    byte[] header = byteStream.toByteArray();

                    byte[] packetData = mergePackets(header, playerNameBytes);

                    packet.c = packetData;
                    // b holds the whole payload length, header plus name. For type 3 with a 6-byte
                    // name that is 28 + 6 = 34.
                    packet.b = packet.c.length;

                    ModLoader.sendPacket(packet);

                    return true;
                }
            } else {
                if (block instanceof BlockCustomTree) {

                    try {
                        // Type 1 grows a tree: six ints (24 bytes), then playerNameBytes.
                        output.writeInt(1);
                        output.writeInt(X);
                        output.writeInt(Y);
                        output.writeInt(Z);
                        output.writeInt(block.bO);
                        output.writeInt(playerNameBytes.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    byte[] header = byteStream.toByteArray();

                    byte[] packetData = mergePackets(header, playerNameBytes);

                    packet.c = packetData;
                    packet.b = packet.c.length;

                    ModLoader.sendPacket(packet);

                    return true;
                } else if (block instanceof BlockMintCrop) {

                    try {
                        // Type 2 is the mint crop: five ints (20 bytes), with no block id, then
                        // playerNameBytes.
                        output.writeInt(2);
                        output.writeInt(X);
                        output.writeInt(Y);
                        output.writeInt(Z);
                        output.writeInt(playerNameBytes.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    byte[] header = byteStream.toByteArray();

                    byte[] packetData = mergePackets(header, playerNameBytes);

                    packet.c = packetData;
                    packet.b = packet.c.length;

                    ModLoader.sendPacket(packet);

                    return true;
                }
            }
            // Reached when world.F is true but no case matched, for example a value of 5 or more
            // in step mode. Nothing is sent, yet true is still returned.
            return true;
        }
        // Reached when world.F is false and nothing changed, including when bonemealFlag is off.
        return false;
    }

    /**
     * Returns a new array with header first and body right after it, header.length + body.length
     * long. For example, 24 + 5 = 29. An empty body yields a copy of header.
     */
    public byte[] mergePackets(byte[] header, byte[] body) {

        byte[] merged = new byte[header.length + body.length];

        for (int i = 0; i < header.length; i++) {
            merged[i] = header[i];
        }

        for (int i = header.length, j = 0; j < body.length; j++, i++) {
            merged[i] = body[j];
        }
		return merged;
    }
}
