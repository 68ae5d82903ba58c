/*
 * Dispatches a text command to the branches that subclasses add to the branches list. execute
 * compares each branch's identifier and argument count with the input, then turns each argument
 * into a token stored in a CommandData. A branch runs only when every argument yields a token.
 * Syntax help, built from every branch, is sent as a chat message through Serenity when parsing
 * fails or no branch matches.
 */
package io.github.telsato.serenity.api.command;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.structure.CommandArgument;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.CommandData;

import java.util.ArrayList;
import java.util.List;

import unnamed.bsu;

public abstract class Command {

    private final String name;
    protected final List<CommandBranch> branches = new ArrayList<>();

    protected bsu mc = bsu.z();

    protected Command() {
        // Default name is the lower-cased simple class name, e.g. a class Help gives "help".
        name = getClass().getSimpleName().toLowerCase();
    }

    public Command(String name) {
        this.name = name;
    }

    /**
     * A failed argument inside a matched branch prints the syntax and returns straight away, so
     * later branches are not tried.
     */
    public final void execute(CommandSender sender, String[] args) {
        boolean success = false;
        for (CommandBranch branch : branches) {
            // The identifier, when present, counts as one extra argument: a branch "add" with two
            // arguments matches only ["add", "x", "y"], while one without an identifier and two
            // arguments matches any two-element input.
            boolean branchMatch = (branch.getIdentifier() == null
                    || (args.length > 0 && args[0].equalsIgnoreCase(branch.getIdentifier())))
                    && args.length == (branch.getIdentifier() == null
                            ? branch.getArguments().size()
                            : branch.getArguments().size() + 1);
            if (branchMatch) {
                CommandData data = new CommandData(sender);
                // A branch with no arguments succeeds on this count match alone.
                if (branch.getArguments().size() == 0) {
                    success = true;
                } else {
                    // Starting at 1 skips the identifier, and the index into getArguments is
                    // shifted back by one to match.
                    for (int i = (branch.getIdentifier() == null ? 0 : 1); i < args.length; i++) {
                        String argument = args[i];
                        CommandArgument commandArgument = branch.getArguments().get(branch.getIdentifier() == null ? i : i - 1);
                        success = false;
                        // Arguments with listed tokens accept only a case-insensitive match
                        // against a token's string form; others are parsed, and a null result
                        // means failure.
                        if (commandArgument.getPossibleTokens().length != 0) {
                            for (Object possibleToken : commandArgument.getPossibleTokens()) {
                                if (commandArgument.getStringFromToken(possibleToken).equalsIgnoreCase(argument)) {
                                    data.getArguments().put(commandArgument, possibleToken);
                                    success = true;
                                    break;
                                }
                            }
                        } else {
                            data.getArguments().put(commandArgument, commandArgument.getTokenFromString(argument));
                            if (commandArgument.getTokenFromString(argument) != null) {
                                success = true;
                            }
                        }
                        if (!success) {
                            out("Syntax:\n%s", getSyntax());
                            return;
                        }
                    }
                }
                if (success) {
                    branch.accept(data);
                }
            }
        }
        // Syntax is printed here only when no branch succeeded.
        if (!success) {
            out("Syntax:\n%s", getSyntax());
        }
    }

    public String getSyntax() {
        StringBuilder syntax = new StringBuilder();
        for (CommandBranch branch : branches) {
            syntax.append(".").append(getName());
            if (branch.getIdentifier() != null) {
                syntax.append(" ");
            }
            syntax.append(branch.getSyntax()).append("\n");
        }
        // Cuts the trailing newline, so two branches give two lines such as ".name a" and ".name
        // b".
        return syntax.toString().substring(0, syntax.length() - 1);
    }

    public String getName() {
        return name;
    }

    protected static void out(String info) {
        Serenity.getInstance().addChatMessage(info);
    }

    protected static void out(String info, Object... args) {
        Serenity.getInstance().addChatMessage(info, args);
    }

}
