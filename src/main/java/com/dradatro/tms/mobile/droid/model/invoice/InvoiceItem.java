package com.dradatro.tms.mobile.droid.model.invoice;

import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import java.io.Serializable;
import java.util.List;

/**
 * One invoice (carrier order) in the lists: id, car, driver, contract status and its orders;
 * breakBulk is set on the client when it has more than one order. Passed in an Intent.
 */
public class InvoiceItem implements Serializable {
    private String carryCarCode;
    private String contractStatus;
    private String driver;
    private String id;
    /**
     * For the item to pass through an Intent, this list and every OrderItem in it must be
     * Serializable. Otherwise writing it throws NotSerializableException.
     */
    private List<OrderItem> orderList;
    /**
     * False unless setBreakBulk is called. It is not derived from orderList inside this class.
     */
    private boolean breakBulk;

    public String getCarryCarCode() {
        return carryCarCode;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getDriver() {
        return driver;
    }

    public String getId() {
        return id;
    }

    public List<OrderItem> getOrderList() {
        return orderList;
    }

    public boolean isBreakBulk() {
        return breakBulk;
    }

    public void setBreakBulk(boolean breakBulk) {
        this.breakBulk = breakBulk;
    }
}
