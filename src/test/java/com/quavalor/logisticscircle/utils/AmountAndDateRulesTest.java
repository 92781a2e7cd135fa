package com.quavalor.logisticscircle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.logisticscircle.bean.DateUtilBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount and date rules in utils/ that the price, bill and space screens show. */
@RunWith(RobolectricTestRunner.class)
public class AmountAndDateRulesTest {

    @Test
    public void amountsArePaddedOrCutToTwoDecimals() {
        assertEquals("1.50", DataTypeConversionUtils.doubleToStringForTwo("1.5"));
        assertEquals("1.23", DataTypeConversionUtils.doubleToStringForTwo("1.239"));
        assertEquals("12", DataTypeConversionUtils.doubleToStringForTwo("12"));
        assertEquals("", DataTypeConversionUtils.doubleToStringForTwo(""));
    }

    @Test
    public void badNumbersGiveZeroOrEmptyText() {
        assertEquals(0, DataTypeConversionUtils.stringConversionInt("1.5"));
        assertEquals(3.14, DataTypeConversionUtils.stringConversionDouble("3.14159", "0.00"), 0);
        assertEquals(0, DataTypeConversionUtils.stringConversionDouble("abc", "0.00"), 0);
        assertEquals("", DataTypeConversionUtils.stringConversionDoubleStr("abc", "0.00"));
    }

    @Test
    public void spaceCalendarStartsOnItsWeekdayAndMarksDaysWithSpace() {
        List<ProductShippingSpaceBean> spaces = new ArrayList<>();
        // 2026-12-16 is a Wednesday: three blank cells in a Sunday-first grid.
        spaces.add(new ProductShippingSpaceBean("0", "2026-12-16", "5", "2", null));
        spaces.add(new ProductShippingSpaceBean("1", "2026-12-18", "", "x", null));

        List<DateUtilBean> grid = CalendarUtil.getFullDate(spaces, 1);

        assertEquals(3 + 29, grid.size());
        assertTrue(grid.get(2).isPlaceholder());
        DateUtilBean first = grid.get(3);
        assertEquals(16, first.getDay());
        assertTrue(first.isEditable());
        assertTrue(first.isHasFlight());
        assertEquals(5, first.getFormalWear());
        assertFalse(grid.get(4).isEditable());
        DateUtilBean third = grid.get(5);
        assertTrue(third.isEditable());
        assertFalse(third.isHasFlight());
        assertEquals(0, third.getReadiness());
    }

    @Test
    public void zeroPaddingOfMonthsAndDays() {
        assertEquals("05", CalendarUtil.getZero(5));
        assertEquals("10", CalendarUtil.getZero(10));
        assertEquals("12", CalendarUtil.getZero(12));
    }
}
