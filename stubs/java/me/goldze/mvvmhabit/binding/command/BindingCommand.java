// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: a command a layout binds to
// a view event (see binding.viewadapter.view.ViewAdapter.onClickCommand).
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
