/*
 * Round-trips small Node graphs from Encoder to XML and back through Decoder, and checks that
 * object identity survives: a shared node stays one object, and a child's back reference reaches
 * the decoded root.
 */
package com.pribedex.tap.system.xml;

import static org.junit.Assert.*;

import org.junit.Test;

public class EncoderDecoderTest
{
    /** A node of an object graph as the Encoder writes it: a com.pribedex class with plain fields. */
    public static class Node
    {
        String name;
        Node parent;
        Node first;
        Node second;
    }

    private static Node roundTrip(Node root) throws Exception
    {
        return (Node) new Decoder(new Encoder(root).getXml()).getObject();
    }

    @Test
    public void aSharedObjectAfterTwoEqualValuesIsDecodedAsThatObject() throws Exception
    {
        // The root and its first child carry equal names before the shared node is reached, so
        // identity must not be tracked by value.
        Node root = new Node();
        root.name = "same";
        root.first = new Node();
        root.first.name = "same";
        root.first.first = new Node();
        root.first.first.first = new Node();
        root.second = root.first.first;
        Node decoded = roundTrip(root);
        assertSame(decoded.first.first, decoded.second);
    }

    @Test
    public void aChildKeepsItsReferenceToItsParent() throws Exception
    {
        Node root = new Node();
        root.first = new Node();
        root.first.parent = root;
        Node decoded = roundTrip(root);
        assertSame(decoded, decoded.first.parent);
    }
}
