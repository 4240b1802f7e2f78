// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String name;
    private final List<String> messages = new ArrayList<>();
    private boolean op;

    public CommandSender(String name) { this.name = name; }
    public String getName() { return name; }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    public List<String> getMessages() { return messages; }
    /**
     * Ignores the permission name: only ops pass, whereas Bukkit also applies permission defaults
     * and attachments.
     */
    public boolean hasPermission(String permission) { return op; }
    public void setOp(boolean op) { this.op = op; }
}
