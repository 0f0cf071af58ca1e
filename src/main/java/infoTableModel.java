/*
 * Serves a fixed four-row, two-column grid of feature names (Voice, Finger Print, Eye, Face) and a
 * second cell per row to a Swing table. Reads come straight from the rowData array. isCellEditable
 * refuses every cell, so values change only through setValueAt calls made in code.
 */
import javax.swing.table.AbstractTableModel;

class infoTableModel extends AbstractTableModel {
        /**
         * Row order here fixes the row index of each feature. setValueAt writes into this array in
         * place.
         */
        Object[][] rowData = {
                { "Voice", "" },
                { "Finger Print", " " },
                { "Eye", " " },
                { "Face", " " } };
        final selectAvatar owner;
        Object[] colNames = { "name", "image" };

        infoTableModel(selectAvatar owner) {
            super();
            this.owner = owner;
        }

        public String getColumnName(int col) {
            return colNames[col].toString();
        }

        public int getRowCount() {
            return rowData.length;
        }

        public int getColumnCount() {
            return colNames.length;
        }

        public Object getValueAt(int row, int col) {
            return rowData[row][col];
        }

        public boolean isCellEditable(int row, int col) {
            return false;
        }

        /**
         * Firing the cell update after the write makes a JTable showing this model repaint that
         * cell. Indexes are not checked, so an out-of-range row or column throws
         * ArrayIndexOutOfBoundsException.
         */
        public void setValueAt(Object value, int row, int col) {
            rowData[row][col] = value;
            fireTableCellUpdated(row, col);
        }
    }
