/*
 * Keeps three separate last-in-first-out stacks for one webflow, named by the id it is built with:
 * viewer objects (components), the action names that led to them, and snapshots of submitted UI
 * values. Each add method pushes onto its stack, each get method pops, and each view method peeks.
 * Pop and peek return null instead of throwing when the stack is empty. The stacks are not linked,
 * so callers must push and pop them in matching order to keep a component, its action and its
 * parent's values together.
 */
package com.pribedex.tap.ui.action.webflow;

import com.pribedex.tap.component.VOInterface;

import java.util.Stack;
import java.util.TreeMap;

public class WebflowManager {
    private String id;
    private Stack components;
    private Stack actions;
    private Stack uivalues;

    public WebflowManager(String id) {
        this.id = null;
        components = null;
        actions = null;
        uivalues = null;
        this.id = id;
        components = new Stack();
        actions = new Stack();
        uivalues = new Stack();
    }

    public String getId() {
        return id;
    }

    /**
     * Null is refused, and this is the only push onto components, so a null from the pop and peek
     * methods below always means the stack is empty.
     */
    public void addWebflowComponent(VOInterface obj) {
        if (obj == null)
            throw new IllegalArgumentException((new StringBuffer("Invalid Webflow Object: ")).append(obj).toString());
        components.push(obj);
    }

    public int getComponentCount() {
        return components.size();
    }

    /**
     * Removes and returns the top component; the EmptyStackException from an empty stack is
     * caught, so the result is then null.
     */
    public VOInterface getCurrentWebflowComponent() {
        VOInterface obj = null;
        try {
            obj = (VOInterface)components.pop();
        }
        catch(Exception ex) { }
        return obj;
    }

    /**
     * Like getCurrentWebflowComponent but leaves the component on the stack.
     */
    public VOInterface viewNextWebflowComponent() {
        VOInterface obj = null;
        try {
            obj = (VOInterface)components.peek();
        }
        catch(Exception ex) { }
        return obj;
    }

    public void addWebflowAction(String action) {
        if (action == null)
            throw new IllegalArgumentException((new StringBuffer("Invalid Webflow Action: ")).append(action).toString());
        else
            actions.push(action);
    }

    public int getActionCount() {
        return actions.size();
    }

    /**
     * Pops the newest action, or returns null when none is stored.
     */
    public String getCurrentWebflowAction() {
        String action = null;
        try {
            action = (String)actions.pop();
        }
        catch(Exception ex) { }
        return action;
    }

    /**
     * Peeks at the newest action without removing it, or returns null when the stack is empty.
     */
    public String viewNextWebflowAction() {
        String event = null;
        try {
            event = (String)actions.peek();
        }
        catch(Exception ex) { }
        return event;
    }

    /**
     * Vector.add appends at the end, which is the top of a Stack, so this behaves like push and
     * getComponentUIValues returns snapshots newest first.
     */
    public void addComponentUIValues(TreeMap values) {
        if (uivalues == null)
            throw new IllegalArgumentException((new StringBuffer("Invalid UI Value set: ")).append(uivalues).toString());
        else
            uivalues.add(values);
    }

    /**
     * Pops the newest snapshot, or returns null when none is stored.
     */
    public TreeMap getComponentUIValues() {
        TreeMap values = null;
        try {
            values = (TreeMap)uivalues.pop();
        }
        catch(Exception ex) { }
        return values;
    }
}
