</span>
